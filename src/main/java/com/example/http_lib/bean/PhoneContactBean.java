/*
 * Request bean that uploads the phone's address book as a single form parameter.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

import java.util.List;

/**
 * 上传通讯录，addressList 以 JSON 数组文本发送
 */
@RequestrAnnotation(baseUrl = "http://mine.host.example", path = "/mine/user/uploadAddressBook")
public class PhoneContactBean extends BaseBean {
    /**
     * formParams sends the whole list as one parameter holding URL-encoded JSON array text. A null
     * list leaves the parameter out.
     */
    public List<AddresssBean> addressList;

    /**
     * Each entry is serialized through its getters, so the JSON keys are name and phone.
     */
    public static class AddresssBean {
        private String name;
        private String phone;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
