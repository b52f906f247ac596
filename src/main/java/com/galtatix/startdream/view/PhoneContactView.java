/*
 * Phone contacts screen. It reads the device contacts, keeps those whose normalized number passes
 * PhoneUtils.isPhone and differs from the signed-in user's number, and sends them through
 * ContactPress. The reply fills two lists: registered users, whose rows open a profile or toggle
 * following, and contacts to invite, whose rows send an invite through OtherUserInfoPress. Every
 * reply comes back through onResponse and is told apart by its request class. A follow reply finds
 * its row by the position carried with the request, while an invite reply uses the row saved when
 * it was clicked.
 */
package com.galtatix.startdream.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.AddAttentionRequestBean;
import com.example.http_lib.bean.InviteAddressBookUserBean;
import com.example.http_lib.bean.PhoneContactBean;
import com.example.http_lib.response.PhoneContactResp;
import com.example.http_lib.utils.UserCacheHelper;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.entity.ContactPhoneBean;
import com.galtatix.module_lib.utils.PhoneUtils;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.adapter.PhoneContactInviteAdapter;
import com.galtatix.startdream.adapter.PhoneContactUserAdapter;
import com.galtatix.startdream.app.IntentManager;
import com.galtatix.startdream.presenter.ContactPress;
import com.galtatix.startdream.presenter.OtherUserInfoPress;

import java.util.ArrayList;
import java.util.List;

public class PhoneContactView extends BaseView implements ICommonEvent {

    @BindView(R.id.back)
    ImageView back;
    @BindView(jiguang.chat.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rv_user)
    RecyclerView rvUser;
    @BindView(R.id.rv_invite)
    RecyclerView rvInvite;
    @BindView(R.id.tv_user_des)
    TextView tvUserDes;
    private PhoneContactUserAdapter phoneContactUserAdapter;
    private PhoneContactInviteAdapter phoneContactInviteAdapter;
    private ContactPress contactPress;
    private OtherUserInfoPress otherUserInfoPress;
    /**
     * Invite row from the last accepted click; onResponse marks it as invited because that reply
     * carries no position.
     */
    private PhoneContactResp.InviteListBean bean;
    private int mInvitePosition;
    private int mUserPosition;
    /**
     * True while an invite request is pending. It is set when the request is sent and cleared by
     * either a success or a failure reply, so only one invite runs at a time and bean and
     * mInvitePosition stay tied to it.
     */
    private boolean mInviting;

    @Override
    public void init() {
        tvTitle.setText("手机通讯录");

        //通讯录
        contactPress = new ContactPress(this);
        //添加关注
        otherUserInfoPress = new OtherUserInfoPress(this);

        phoneContactUserAdapter = new PhoneContactUserAdapter();
        rvUser.setLayoutManager(new LinearLayoutManager(this));
        rvUser.setNestedScrollingEnabled(false);
        rvUser.setAdapter(phoneContactUserAdapter);

        phoneContactInviteAdapter = new PhoneContactInviteAdapter();
        rvInvite.setLayoutManager(new LinearLayoutManager(this));
        rvInvite.setNestedScrollingEnabled(false);
        rvInvite.setAdapter(phoneContactInviteAdapter);


        PhoneUtils phoneUtils = new PhoneUtils(this);
        List<ContactPhoneBean> phones = phoneUtils.getPhone();
        ArrayList<PhoneContactBean.AddresssBean> list = new ArrayList<>();
        for (ContactPhoneBean phone : phones) {
            // The number is normalized by handerStrToNumber before both checks and again before it
            // is stored. The lookup of the user's own number copes with there being no cached
            // user.
            if (PhoneUtils.isPhone(PhoneUtils.handerStrToNumber(phone.getPhoneNum()))
                    && !TextUtils.equals(PhoneUtils.handerStrToNumber(phone.getPhoneNum()), UserCacheHelper.getUserInfo() == null ? "" : UserCacheHelper.getUserInfo().getUserTel())) {
                PhoneContactBean.AddresssBean addresssBean = new PhoneContactBean.AddresssBean();
                addresssBean.setName(phone.getName());
                addresssBean.setPhone(PhoneUtils.handerStrToNumber(phone.getPhoneNum()));
                list.add(addresssBean);
            }

        }
        // The list is sent even if no contact passed the filter. The reply arrives in onResponse
        // under PhoneContactBean.
        contactPress.pushContactInfo(list);

        initListener();
    }

    private void initListener() {
        phoneContactUserAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mUserPosition = position;
                PhoneContactResp.UserListBean userListBean = (PhoneContactResp.UserListBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_head:
                        IntentManager.startOtherViewUser(getCtx(), userListBean.getUserId(), userListBean.getUserNickName());
                        break;
                    case R.id.tv_attention:
                        // The follow argument is 1 when concernStatus is 0 and 2 otherwise, so a
                        // tap toggles the state; for example, status 0 sends 1. The ids are
                        // narrowed to int, and position travels with the request to come back as
                        // the response carry.
                        otherUserInfoPress.addAttention((int) UserCacheHelper.getUserId(), (int) userListBean.getUserId(), 1, userListBean.getConcernStatus() == 0 ? 1 : 2, position);
                        break;
                }

            }
        });

        phoneContactInviteAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks on any invite row are ignored while an invite is pending, so the saved
                // bean and position cannot change before the reply arrives.
                if (mInviting) {
                    return;
                }
                mInvitePosition = position;
                bean = (PhoneContactResp.InviteListBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_attention:
                        // Status 1 is what onResponse sets after a successful invite, so tapping
                        // an already invited row does nothing.
                        if (bean.getInviteStatus() == 1) {
                            return;
                        } else {
                            mInviting = true;
                            otherUserInfoPress.inviteUser(bean.getUserTel(), bean.getAddressName());
                        }

                        break;
                }
            }
        });
    }

    @Override
    public void onResponse(boolean isSuccess, Class respCls, ResponseBean bean) {
        if (isSuccess) {
            if (respCls == PhoneContactBean.class) {
                PhoneContactResp phoneContactResp = JSON.parseObject(bean.getData(), PhoneContactResp.class);

                // The friend count shown is the size of the user list in this reply.
                tvUserDes.setText("已有" + phoneContactResp.getUserList().size() + "位好友加入草星");
                phoneContactUserAdapter.setNewData(phoneContactResp.getUserList());
                phoneContactInviteAdapter.setNewData(phoneContactResp.getInviteList());

            }

            if (respCls == AddAttentionRequestBean.class) {
                JSONObject jsonObject = JSON.parseObject(bean.getData());
                // getInteger returns an Integer, and unboxing it into an int throws if
                // concernStatus is absent.
                int concernStatusInt = jsonObject.getInteger("concernStatus");
                // The carry is the position given to addAttention, read back through its string
                // form; a carry of 3 updates row 3 of the user list.
                int positionInt = Integer.parseInt(bean.getCarry().toString());


                PhoneContactResp.UserListBean user = (PhoneContactResp.UserListBean) phoneContactUserAdapter.getData().get(positionInt);
                user.setConcernStatus(concernStatusInt);
                phoneContactUserAdapter.notifyItemChanged(positionInt);

            }

            if (respCls == InviteAddressBookUserBean.class) {
                mInviting = false;
                // this.bean is the saved invite row; the parameter named bean is the server
                // response.
                this.bean.setInviteStatus(1);
                phoneContactInviteAdapter.notifyItemChanged(mInvitePosition);
            }

        } else {
            // A failed invite also clears mInviting so the user can retry. Any failure, of any
            // request, shows the server's message.
            if (respCls == InviteAddressBookUserBean.class) {
                mInviting = false;
            }
            ToastUtil.showLongToast(bean.getMsg());
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        // Back goes through onBackPressed here, unlike the other screens, which use ViewManager.
        onBackPressed();
    }

    @Override
    protected int getView() {
        return R.layout.activity_phone_contact;
    }
}
