/*
 * Shows a given text in a full-width dialog anchored to the screen bottom, with a transparent
 * window background and the dialog_style animation. init must set the content view before
 * tv_roleLines can be found.
 */
package com.example.qiniu_lib.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.qiniu_lib.R;

@SuppressLint("ValidFragment")
public class RoleLinesDialog extends Dialog {

    private Context mContext;
    private String roleLines;

    public RoleLinesDialog(Context context,String lines){
        super(context);
        mContext = context;
        // Stored before init runs, because init reads it.
        roleLines = lines;
        init();
    }

    protected void init(){
        setContentView(R.layout.dialog_rolelines);
        getWindow().setWindowAnimations(R.style.dialog_style);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvRoleLines = findViewById(R.id.tv_roleLines);
        tvRoleLines.setText(roleLines);
    }

}
