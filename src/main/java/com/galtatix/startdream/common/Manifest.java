/*
 * Groups permission name constants; the nested permission class holds one permission string.
 */
package com.galtatix.startdream.common;

/**
 * manifest文件中的常量
 */
public final class Manifest {
    /**
     * 应用相关权限
     **/
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.chenmi.hz.stardream.permission.JPUSH_MESSAGE";
    }
}
