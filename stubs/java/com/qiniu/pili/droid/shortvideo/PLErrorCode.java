package com.qiniu.pili.droid.shortvideo;

/** Part of the Qiniu short-video stand-in (not served): the error codes its stand-ins report. */
public class PLErrorCode {
    /** Reading a source or writing the destination failed. */
    public static final int ERROR_IO = -1;
    /** concatSections with no section recorded. */
    public static final int ERROR_NO_SECTION = -2;
}
