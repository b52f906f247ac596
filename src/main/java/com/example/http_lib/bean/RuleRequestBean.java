/*
 * Rule request keyed by the int ruleConfigId; unlike the other request beans here it also
 * implements Serializable.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

import java.io.Serializable;

@RequestrAnnotation(baseUrl = "http://script.host.example", path = "/rule/getRules")
public class RuleRequestBean extends BaseBean implements Serializable{
    public int ruleConfigId;
}
