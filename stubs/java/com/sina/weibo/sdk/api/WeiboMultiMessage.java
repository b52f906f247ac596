package com.sina.weibo.sdk.api;

/** Part of the Weibo SDK 4.x stand-in (not served in this version): what one share posts. */
public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
    public WebpageObject mediaObject;
}
