/*
 * Binds script role entries into cards with a photo, name, biography, type, sex, tags, a collect
 * button and an apply button. onBindData first blanks any row that has neither a role name nor a
 * role id, then maps the getIsApply() and getCollectionRecord() codes to button text and icons.
 * Taps on the card, the collect button and the apply button go to one OnItemBtnClick listener. The
 * apply tap is screened first: applied or finished roles only show a toast, and once any bound
 * role reports isApply 1, the adapter-wide mIsApply flag blocks applying to other roles.
 */
package com.galtatix.startdream.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.scanlistlibrary.base.ScanBaseRecyclerViewAdapter;
import com.base.scanlistlibrary.base.ScanRecyclerViewHolder;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.response.ScriptRoleBean;
import com.galtatix.module_lib.utils.CommonGlideUtils;
import com.galtatix.module_lib.utils.ImmerUtils;
import com.galtatix.module_lib.utils.ToastUtil;

import java.util.List;

public class FragmentOperaRoleAdapter extends ScanBaseRecyclerViewAdapter<ScriptRoleBean
        .ListBean> {
    private int mScreenWidth;
    private Context mContext;
    private OnItemBtnClick mItemBtnClick;
    /**
     * Set to true whenever a bound row has isApply 1 and never set back to false in this class.
     * Its value therefore depends on which rows have been bound so far, not on the whole list.
     */
    private boolean mIsApply;


    public FragmentOperaRoleAdapter(Context context, List<ScriptRoleBean.ListBean> listBeans,
                                    int layoutRes) {
        super(context, listBeans, layoutRes);
        this.mContext = context;
        mScreenWidth = ImmerUtils.getScreenWidth(context);
    }

    @Override
    protected void onBindData(ScanRecyclerViewHolder holder, final ScriptRoleBean.ListBean listBean,
                              final int position) {
        // Rows with neither a role name nor a role id show no data and get no click listeners.
        if (listBean == null || (TextUtils.isEmpty(listBean.getRoleName()) && listBean.getRoleId() == null)) {
            ((ImageView) holder.getView(R.id.iv_role_photo)).setImageDrawable(null);
            ((TextView) holder.getView(R.id.tv_role_name)).setText("");
            ((TextView) holder.getView(R.id.tv_role_introduce)).setText("");
            ((TextView) holder.getView(R.id.tv_role_type)).setText("");
            ((TextView) holder.getView(R.id.tv_role_sex)).setText("");
            ((TextView) holder.getView(R.id.tv_role_location)).setText("");
            ((TextView) holder.getView(R.id.tv_collect)).setText("");
            ((TextView) holder.getView(R.id.tv_apply)).setText("");
            // Listeners are cleared as well, because the holder is reused and would otherwise
            // still fire for the row it showed before.
            holder.getView(R.id.root_view).setOnClickListener(null);
            holder.getView(R.id.tv_collect).setOnClickListener(null);
            holder.getView(R.id.tv_apply).setOnClickListener(null);
            return;
        }
        if (listBean.getIsApply() == 1) {
            mIsApply = true;
        }
        ImageView ivRolePhoto =
                (ImageView) holder.getView(R.id.iv_role_photo);
        TextView tvRoleName = (TextView) holder.getView(R.id.tv_role_name);
        TextView tvRoleIntroduce = (TextView) holder.getView(R.id.tv_role_introduce);
        TextView tvRoleType = (TextView) holder.getView(R.id.tv_role_type);
        TextView tvRoleSex = (TextView) holder.getView(R.id.tv_role_sex);
        TextView tvRoleLocation = (TextView) holder.getView(R.id.tv_role_location);
        TextView tvCollect = (TextView) holder.getView(R.id.tv_collect);
        TextView tvApply = (TextView) holder.getView(R.id.tv_apply);
        RelativeLayout rootView = (RelativeLayout) holder.getView(R.id.root_view);

        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.to_collect);
        Drawable drawablecheck = mContext.getResources().getDrawable(R.mipmap.to_collect_yes);
        // setCompoundDrawables draws each drawable within its own bounds. Both icons are given
        // bounds equal to their minimum size here; without them the icon would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        drawablecheck.setBounds(0, 0, drawablecheck.getMinimumWidth(), drawablecheck
                .getMinimumHeight());
        // A collection record of 0 means not collected and shows the plain icon. Any other value
        // shows the checked icon, which matches the text set further down.
        tvCollect.setCompoundDrawables(listBean.getCollectionRecord() == 0 ? drawable :
                drawablecheck, null, null, null);

        CommonGlideUtils.showImageCorner(mContext, listBean.getRoleHeadPortrait(), ivRolePhoto,
                4,R.drawable.placeholder1);
        // Copied into a final local so the apply listener below keeps the code seen at this bind.
        final int isApply = listBean.getIsApply();
        String text = "";
        // Codes 0 and 2 both read as open for applying, 1 as applied and 3 as ended. Any other
        // value, including -1, leaves the text empty.
        if (isApply == 0) {
            text = "报名";
        } else if (isApply == 1) {
            text = "已报名";
        } else if (isApply == 2) {
            text = "报名";
        } else if (isApply == 3) {
            text = "已结束";
        }
        tvApply.setText(text);
        // Only -1 hides the button. Every other code keeps it visible, even one that leaves the
        // text empty.
        if (isApply == -1) {
            tvApply.setVisibility(View.GONE);
        } else {
            tvApply.setVisibility(View.VISIBLE);
        }
        tvCollect.setText(listBean.getCollectionRecord() == 0 ? "收藏" : "已收藏");

        tvRoleName.setText(listBean.getRoleName());
        tvRoleIntroduce.setText(listBean.getRoleBiography());
        tvRoleType.setText(listBean.getRoleTypeStr());
        // Sex 0 shows the female label and any other value shows the male label.
        tvRoleSex.setText(listBean.getRoleSex() == 0 ? "女" : "男");
        tvRoleLocation.setText(listBean.getRoleTags());
        CommonGlideUtils.showImageView(mContext, listBean.getRoleCover(), ivRolePhoto,R.drawable.placeholder1);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemBtnClick != null) {
                    mItemBtnClick.onRoleInfoClick(position, listBean);
                }
            }
        });

        tvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemBtnClick != null) {
                    mItemBtnClick.onCollectClick(position, listBean);
                }
            }
        });
        tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Codes outside 0 to 3, such as -1, fall through every branch, so the tap does
                // nothing.
                if (isApply == 1) {
                    ToastUtil.showShortToast("已报名");
                } else if (isApply == 3) {
                    ToastUtil.showShortToast("已结束");
                } else if (isApply == 0 || isApply == 2) {
                    // For example, if an earlier bound row reported isApply 1, tapping apply on a
                    // role with code 0 shows the one-role toast and the listener is not called.
                    if (mIsApply) {
                        ToastUtil.showShortToast("只能报名一个角色");
                        return;
                    }
                    if (mItemBtnClick != null) {
                        mItemBtnClick.onApplyClick(position, listBean);
                    }
                }
            }
        });
    }

    public void setItemBtnClick(OnItemBtnClick mItemBtnClick) {
        this.mItemBtnClick = mItemBtnClick;
    }

    /**
     * Callbacks for the three tap targets, each given the bound position and role.
     */
    public interface OnItemBtnClick {
        void onRoleInfoClick(int pos, ScriptRoleBean.ListBean listBean);

        void onCollectClick(int pos, ScriptRoleBean.ListBean listBean);

        void onApplyClick(int pos, ScriptRoleBean.ListBean listBean);
    }
}
