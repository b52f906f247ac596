/*
 * Wraps a ContactBean as a list item, or as a header that carries a section title.
 */
package com.galtatix.startdream.adapter;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.example.http_lib.bean.ContactBean;

public class ContactSection extends SectionEntity<ContactBean> {

    public ContactSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ContactSection(ContactBean contactBean) {
        super(contactBean);
    }

}
