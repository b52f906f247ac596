/*
 * Declares an empty class with no fields, methods or supertype.
 */
package com.example.http_lib.bean;

public class DevelopBean {
}
