/*
 * Empty response type with no fields, getters or behavior.
 */
package com.example.http_lib.response;

public class PayOrderResp {
}
