/*
 * Holds one server reply (an int code, a message and the data as a raw string) together with the
 * request class and the carry object attached on the client. Callbacks use these to tell which
 * request the reply answers.
 */
package com.galtatix.module_lib.base.http;

/**
 * One server reply {code, msg, data} with the request that produced it.
 */
public class ResponseBean {
    private int code;
    private String msg;
    /**
     * Kept as an unparsed string; each receiver parses it into the type it expects.
     */
    private String data;
    private Class requestClass;
    private Object carry;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Class getRequestClass() {
        return requestClass;
    }

    public void setRequestClass(Class requestClass) {
        this.requestClass = requestClass;
    }

    public Object getCarry() {
        return carry;
    }

    public void setCarry(Object carry) {
        this.carry = carry;
    }

    @Override
    public String toString() {
        // Leaves out requestClass and carry, and prints data without quotes.
        return "ResponseBean{code=" + code + ", msg='" + msg + "', data=" + data + "}";
    }
}
