/*
 * An empty class with no fields, no annotation and no base class.
 */
package com.example.http_lib.bean;

public class CaptitalFlowBean {
}
