/*
 * Holds one contact-list entry; callers can read its group key but cannot set it.
 */
package com.example.http_lib.bean;

/**
 * 联系人列表的一项：key 为分组字母
 */
public class ContactBean {
    private String key;

    public String getKey() {
        return key;
    }
}
