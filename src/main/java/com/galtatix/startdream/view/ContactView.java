/*
 * Screen showing a contact list. init gives the RecyclerView a linear layout manager and a
 * ContactAdapter, then fills it with a fixed two-item list: a section built from the flag true and
 * the label for friends, followed by a section wrapping an empty ContactBean.
 */
package com.galtatix.startdream.view;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.ContactBean;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.widget.SlideBar;
import com.galtatix.startdream.adapter.ContactAdapter;
import com.galtatix.startdream.adapter.ContactSection;

import java.util.ArrayList;

public class ContactView extends BaseView {
    @BindView(R.id.rvContact)
    RecyclerView rvContact;
    @BindView(R.id.slideBar)
    SlideBar slideBar;
    @BindView(R.id.tvLetter)
    TextView tvLetter;
    @Override
    public void init() {
         ContactAdapter contactAdapter = new ContactAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvContact.setLayoutManager(linearLayoutManager);
        rvContact.setAdapter(contactAdapter);
        // The list is built locally rather than fetched, so every launch shows the same two items;
        // setNewData hands the whole list to the adapter at once.
        ArrayList<ContactSection> arrayList = new ArrayList<>();
        ContactBean contactBean = new ContactBean();
        ContactSection contactSection = new ContactSection(contactBean);
        arrayList.add(new ContactSection(true, "好友"));
        arrayList.add(contactSection);
        contactAdapter.setNewData(arrayList);
    }

    @Override
    protected int getView() {
        return R.layout.activity_contact;
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
    }
}
