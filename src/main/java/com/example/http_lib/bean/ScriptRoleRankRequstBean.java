/*
 * Carries the script and role IDs for the players-by-role path; both are primitive longs and read
 * as 0 when never assigned.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

@RequestrAnnotation(baseUrl = "http://api.backend.example", path = "/role/getPlayersByRole")
public class ScriptRoleRankRequstBean extends BaseBean {
    public long scriptId;
    public long roleId;
}
