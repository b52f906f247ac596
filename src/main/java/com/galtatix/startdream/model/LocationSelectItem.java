/*
 * Lets the user pick a region in three list dialogs: province, then city, then county. init must
 * run first, because it keeps the context the dialogs are built with and parses region.json from
 * the assets into the province list. show opens the province list, and each tap opens the next
 * level for the chosen entry. Nothing is stored between picks; each listener captures the entries
 * chosen so far, and the county tap hands all three to the callback.
 */
package com.galtatix.startdream.model;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.alibaba.fastjson.JSON;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * 城市选择: province, then city, then county, each picked from a list; the pick goes to the
 * CallBack. The regions come from assets/region.json.
 */
public class LocationSelectItem {
    private static final String REGION_FILE = "region.json";
    private Context mContext;
    private List<LocationCreateModel> mProvinces;
    private CallBack mCallBack;

    public void init(Context context) {
        mContext = context;
        try {
            InputStream in = context.getAssets().open(REGION_FILE);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Copies the whole asset into memory in 4096-byte chunks; read returns -1 at the end
            // of the stream.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            // Decodes the bytes as UTF-8 and parses the JSON array into one LocationCreateModel
            // per province.
            mProvinces = JSON.parseArray(out.toString("UTF-8"), LocationCreateModel.class);
        } catch (IOException e) {
            // A missing or unreadable region file makes init fail with an unchecked exception that
            // carries the file name.
            throw new IllegalStateException(REGION_FILE, e);
        }
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public void show() {
        String[] names = new String[mProvinces.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = mProvinces.get(i).city_name;
        }
        pick("选择省份", names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped row, and the names array was built in list order, so it
                // indexes the same province.
                showCities(mProvinces.get(which));
            }
        });
    }

    private void showCities(final LocationCreateModel province) {
        String[] names = new String[province.city.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = province.city.get(i).city_name;
        }
        // The city dialog is titled with the chosen province's name, and the county dialog with
        // the city's.
        pick(province.city_name, names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showCounties(province, province.city.get(which));
            }
        });
    }

    private void showCounties(final LocationCreateModel province, final LocationCreateModel.CityListBean city) {
        String[] names = new String[city.area.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = city.area.get(i).city_name;
        }
        pick(city.city_name, names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Without a callback, the final pick is dropped silently.
                if (mCallBack != null) {
                    mCallBack.onCallBack(province, city, city.area.get(which));
                }
            }
        });
    }

    private void pick(String title, String[] names, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(mContext).setTitle(title).setItems(names, listener).show();
    }

    public interface CallBack {
        void onCallBack(LocationCreateModel province, LocationCreateModel.CityListBean city,
                        LocationCreateModel.CityListBean.CountyListBean county);
    }
}
