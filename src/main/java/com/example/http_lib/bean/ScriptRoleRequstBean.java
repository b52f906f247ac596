/*
 * Carries a user ID and a role-script ID for the role details path; values left unassigned read as
 * 0.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

@RequestrAnnotation(baseUrl = "http://api.backend.example", path = "/script/roleDetails")
public class ScriptRoleRequstBean extends BaseBean {

    public long userId;
    public long roleScriptId;
}
