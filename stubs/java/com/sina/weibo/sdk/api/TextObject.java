package com.sina.weibo.sdk.api;

/** Part of the Weibo SDK 4.x stand-in (not served in this version): the text of a share. */
public class TextObject {
    public String text;
    public String title;
    public String actionUrl;
}
