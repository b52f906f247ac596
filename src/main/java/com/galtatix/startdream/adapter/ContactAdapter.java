/*
 * A sectioned contact list adapter that also keeps a map from a letter key to its index, for
 * jumping from a letter index to a position. updateLetters must run before getPositionByLetter
 * gives anything other than -1.
 */
package com.galtatix.startdream.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.ContactBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContactAdapter extends BaseSectionQuickAdapter<ContactSection, BaseViewHolder> {
    public ContactAdapter() {
        super(R.layout.item_contact_view, R.layout.item_contact_header, new ArrayList<>());
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ContactSection item) {

    }

    @Override
    protected void convert(BaseViewHolder helper, ContactSection item) {

    }

    private HashMap<String, Integer> mapLetter;

    /**
     * The loop walks backwards so that lower indices overwrite higher ones, leaving each key
     * mapped to its first index. For example, keys [A, A, B] give A→0 and B→2. A null list leaves
     * the map empty.
     */
    public void updateLetters(List<ContactBean> value) {
        mapLetter = new HashMap<>();
        if (value == null) return;
        for (int i = value.size() - 1; i >= 0; i--) {
            ContactBean bean = value.get(i);
            mapLetter.put(bean.getKey(), i);
        }
    }

    /**
     * Returns an index into the list last passed to updateLetters, or -1 if that method was never
     * called or the letter is absent.
     */
    public int getPositionByLetter(String letter) {
        if (mapLetter == null || !mapLetter.containsKey(letter))
            return -1;
        return mapLetter.get(letter);
    }

}
