/*
 * Shows a list of script roles plus male, female and cancel options, and reports the choice
 * through one OnRoleListener. Tapping a role name dismisses the dialog and passes that ListBean to
 * onRoleChoose. Tapping tv_man or tv_women dismisses the dialog and passes a sex code to
 * onSexChoose. The constructor uses recyclerView right after super, so the view must already be
 * bound by then.
 */
package com.galtatix.startdream.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.http_lib.R;
import com.example.http_lib.response.ScriptRoleBean;
import com.galtatix.module_lib.utils.DensityUtil;

import java.util.List;

@SuppressLint("ValidFragment")
public class ChooseRoleDialog extends BaseDialog {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public ChooseRoleDialog(Context context, List<ScriptRoleBean.ListBean> mDatas) {
        super(context);
        // The adapter gets the list as given; a null list shows no rows.
        RoleAdapter roleAdapter = new RoleAdapter(mDatas);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(roleAdapter);
        // This cast requires the RecyclerView's parent in dialog_choose_role to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        // With five or more roles, the height is fixed at 200dp, converted to pixels, so the list
        // scrolls. With fewer roles or a null list, the layout's own height is kept. For example,
        // four roles leave the height unchanged and six roles get 200dp.
        if (mDatas != null && mDatas.size() >= 5) {
            params.height = DensityUtil.dip2px(context, 200);
        }
        recyclerView.setLayoutParams(params);
    }

    @Override
    protected int getLayoutId() {
        return com.chenmi.hz.stardream.R.layout.dialog_choose_role;
    }

    @Override
    protected void initPress() {

    }


    @OnClick({R.id.tv_cancel, com.chenmi.hz.stardream.R.id.tv_women, com.chenmi.hz.stardream.R.id.tv_man})
    public void onViewClicked(View view) {
        // Dismissed before the listener runs; tv_cancel matches no case.
        dismiss();
        switch (view.getId()) {
            // In this dialog tv_man reports 0 and tv_women reports 1.
            case com.chenmi.hz.stardream.R.id.tv_man:
                if (mOnSexListener != null)
                    mOnSexListener.onSexChoose(0);
                break;
            case com.chenmi.hz.stardream.R.id.tv_women:
                if (mOnSexListener != null)
                    mOnSexListener.onSexChoose(1);
                break;
        }
    }

    /**
     * Gets both role and sex choices. It can stay null, in which case taps only dismiss the
     * dialog.
     */
    private OnRoleListener mOnSexListener;


    public void setOnSexListener(OnRoleListener mOnSexListener) {
        this.mOnSexListener = mOnSexListener;
    }

    public interface OnRoleListener {

        void onRoleChoose(ScriptRoleBean.ListBean listBean);

        void onSexChoose(int sex);

    }


    /**
     * An inner class so that row clicks can dismiss this dialog and reach mOnSexListener.
     */
    class RoleAdapter extends BaseQuickAdapter<ScriptRoleBean.ListBean, BaseViewHolder> {

        public RoleAdapter(@Nullable List<ScriptRoleBean.ListBean> data) {
            super(com.chenmi.hz.stardream.R.layout.item_opera_role, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ScriptRoleBean.ListBean item) {
            TextView tvName = helper.getView(R.id.tv_name);
            tvName.setText(item.getRoleName());
            // A new listener is set on every bind, replacing the one from a recycled row, so item
            // always refers to the row's current bean.
            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    if (mOnSexListener != null)
                        mOnSexListener.onRoleChoose(item);
                }
            });
        }
    }
}
