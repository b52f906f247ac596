/*
 * Process-wide static settings shared across the library: role data, upload URL, video type,
 * intent extra keys and a request code.
 */
package com.example.qiniu_lib.utils;

public class CommonConfig {

    public static Long RoleId;
    public static String RoleLines = "roleLines";
    /**
     * RecordDefaultConfig reads this: 1 gives a 30000 maximum record duration, any other value
     * 60000.
     */
    public static int Video_Type;
    public static String UPLoadUrl;
    public static final String COVER_PATH = "COVER_PATH";
    public static final String MP4_PATH = "MP4_PATH";
    public static int ChooseVideoRequestCode = 100;
    
}
