/*
 * Static wrappers over java.io.File that check whether a path exists or delete it, returning
 * File's boolean result unchanged.
 */
package com.example.qiniu_lib.utils;

import java.io.File;

public class FileUtils {
    //判断文件是否存在
    public static boolean isExists(String path){
        File file = new File(path);
        return file.exists();
    }

    public static boolean deleteFile(String path){
        File file = new File(path);
        return file.delete();
    }
}
