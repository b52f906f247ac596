/*
 * Serializable holder of one role's details, all kept as Strings, with no request annotation.
 */
package com.example.http_lib.bean;

import java.io.Serializable;

public class ScriptDetailBean implements Serializable {

    public String roleTag;
    public String roleName;
    public String age;
    public String roleCourse;
    public String sceneDes;
    public String operaName;
}
