package com.sina.weibo.sdk.utils;

import java.util.UUID;

/** Part of the Weibo SDK 4.x stand-in (not served in this version). */
public class Utility {
    private Utility() {
    }

    /** A new unique id, e.g. for WebpageObject.identify. */
    public static String generateGUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
