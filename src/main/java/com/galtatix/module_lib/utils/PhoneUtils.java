/*
 * Reads every phone number in the device contacts as name and number pairs, using the Context held
 * by an instance. It also offers static helpers for the Android ID and for cleaning and checking
 * numbers. getPhone queries the contacts provider, copies each row into a ContactPhoneBean and
 * closes the cursor; the static methods need no instance.
 */
package com.galtatix.module_lib.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.provider.Settings;

import com.galtatix.module_lib.entity.ContactPhoneBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Phone-book reading (needs READ_CONTACTS) and phone-number helpers.
 */
public class PhoneUtils {
    private final Context mContext;

    public PhoneUtils(Context context) {
        mContext = context;
    }

    /**
     * Every number of every contact, with the contact's name.
     */
    public List<ContactPhoneBean> getPhone() {
        List<ContactPhoneBean> phones = new ArrayList<>();
        // The projection fixes the column order, so index 0 is the display name and index 1 is the
        // number read below; a contact with several numbers yields one row per number.
        Cursor cursor = mContext.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
        // A null cursor gives an empty list rather than null.
        if (cursor == null) {
            return phones;
        }
        try {
            while (cursor.moveToNext()) {
                phones.add(new ContactPhoneBean(cursor.getString(0), cursor.getString(1)));
            }
        } finally {
            // Closing in finally releases the cursor even when reading a row throws.
            cursor.close();
        }
        return phones;
    }

    /**
     * The device id sent with third-party logins.
     */
    public static String getPhoneSign(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Drops spaces, dashes and a leading +86, e.g. "+86 138-0013-8000" gives "13800138000".
     */
    public static String handerStrToNumber(String raw) {
        if (raw == null) {
            return "";
        }
        // Spaces and dashes are removed first, so "+86 138" becomes "+86138" before the prefix
        // check; only a leading "+86" is cut, while "0086" or a bare "86" stays.
        String number = raw.replace(" ", "").replace("-", "");
        return number.startsWith("+86") ? number.substring(3) : number;
    }

    public static boolean isPhone(String phone) {
        return CommonUtils.isPhone(phone);
    }
}
