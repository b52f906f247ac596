/*
 * Full-screen dialog that lists script roles in a vertical RecyclerView and reports the tapped
 * role. The constructor stores the context and list, then init inflates, binds and sets up the
 * adapter. Each row's name view, when tapped, dismisses the dialog and passes that row's ListBean
 * to the listener. The listener is read at tap time, so it can be set after construction.
 */
package com.galtatix.startdream.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.http_lib.R;
import com.example.http_lib.response.ScriptRoleBean;

import java.util.List;

@SuppressLint("ValidFragment")
public class OperaRolesDialog extends Dialog {
    private Context mContext;
    private List<ScriptRoleBean.ListBean> mList;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private OnRoleRankListener mOnSexListener;


    /**
     * mContext and mList are assigned before init because init reads both, for the layout manager
     * and the adapter.
     */
    public OperaRolesDialog(Context mContext, List<ScriptRoleBean.ListBean> list) {
        super(mContext);
        this.mContext = mContext;
        this.mList = list;
        init();
    }

    protected void init() {
        setContentView(com.chenmi.hz.stardream.R.layout.dialog_opera_role);
        // This binds recyclerView; it must come after setContentView and before the adapter setup
        // below, or recyclerView is null.
        ButterKnife.bind(this);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setCanceledOnTouchOutside(true);
        // Both dimensions are MATCH_PARENT, so the dialog window fills the screen; a tap outside
        // has no area left to hit.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RoleAdapter rankAdapter = new RoleAdapter(mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(rankAdapter);
    }

    /**
     * An inner, non-static class, so its click handlers can call the dialog's dismiss and read
     * mOnSexListener.
     */
    class RoleAdapter extends BaseQuickAdapter<ScriptRoleBean.ListBean, BaseViewHolder> {

        public RoleAdapter(@Nullable List<ScriptRoleBean.ListBean> data) {
            super(com.chenmi.hz.stardream.R.layout.item_opera_role, data);
        }

        /**
         * A new click listener is set each time a row is bound, and it captures that row's item.
         * This way a recycled view always reports the item it currently shows.
         */
        @Override
        protected void convert(BaseViewHolder helper, final ScriptRoleBean.ListBean item) {

            TextView item_txt = helper.getView(R.id.tv_name);
            item_txt.setText(item.getRoleName());
            item_txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (mOnSexListener != null) {
                        mOnSexListener.onRoleRank(item);
                    }
                }
            });
        }
    }
    /**
     * Replaces any earlier listener. With null, taps only dismiss the dialog.
     */
    public void setOnRankListener(OnRoleRankListener onSexListener) {
        this.mOnSexListener = onSexListener;
    }

    public interface OnRoleRankListener {
        void onRoleRank(ScriptRoleBean.ListBean roleBean);
    }


}
