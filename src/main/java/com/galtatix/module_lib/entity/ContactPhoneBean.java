/*
 * One phone-book entry whose name and number are set only by the constructor and read through
 * getters; there are no setters, so an entry cannot be changed after it is built.
 */
package com.galtatix.module_lib.entity;

/**
 * One phone-book entry.
 */
public class ContactPhoneBean {
    private String name;
    private String phoneNum;

    public ContactPhoneBean(String name, String phoneNum) {
        this.name = name;
        this.phoneNum = phoneNum;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNum() {
        return phoneNum;
    }
}
