package com.galtatix.module_lib.entity;

/**
 * One emoji of the comment box: its unicode code point and the drawable shown for it.
 */
public class EmojiBean {
    private int key;
    private int value;

    public int getKey() {
        return key;
    }

    public void setKey(Integer key) {
        this.key = key;
    }

    public int getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }
}
