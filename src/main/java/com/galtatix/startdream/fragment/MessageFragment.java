/*
 * Shows the message tab: three entries that switch MainView to other pages, and a list whose first
 * row opens system messages and whose other rows open IM chats. The list object is shared with the
 * adapter. refresh rebuilds it whenever the fragment resumes or is shown again, and does nothing
 * until onViewCreated has made the adapter.
 */
package com.galtatix.startdream.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chenmi.hz.stardream.R;
import com.galtatix.module_lib.base.BaseFragment;
import com.galtatix.startdream.adapter.FragmentMessageAdapter;
import com.galtatix.startdream.app.Config;
import com.galtatix.startdream.presenter.JCLoginPress;
import com.galtatix.startdream.view.MainView;
import com.galtatix.startdream.view.SystemMessageView;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;

/**
 * 消息: entries to the fans, likes and comments pages (MainView's pages 4 to 6), then the system
 * messages (row 0) and the IM conversations.
 */
public class MessageFragment extends BaseFragment {
    /**
     * Row 0 is always shown as the system messages, whatever conversation holds it: this IM
     * account's conversation holds the place.
     */
    private static final String SYSTEM_TARGET = "stardream_system";
    /**
     * The same list object is handed to the adapter, so refresh edits it in place and then
     * notifies.
     */
    private final List<Conversation> mConversations = new ArrayList<>();
    private FragmentMessageAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initPress() {
    }

    @Override
    protected void init() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.tv_msg_fans).setOnClickListener(new PageClick(4));
        view.findViewById(R.id.tv_msg_praise).setOnClickListener(new PageClick(5));
        view.findViewById(R.id.tv_msg_comment).setOnClickListener(new PageClick(6));
        RecyclerView rvConversation = view.findViewById(R.id.rv_conversation);
        rvConversation.setLayoutManager(new LinearLayoutManager(getCtx()));
        mAdapter = new FragmentMessageAdapter(getCtx(), mConversations);
        mAdapter.setOnItemClick(new FragmentMessageAdapter.OnItemClick() {
            @Override
            public void onItemClick(int pos, Conversation message) {
                // Position 0 is the placeholder conversation that refresh adds first; any other
                // row opens the chat for that conversation's target id and title.
                if (pos == 0) {
                    skipActivity(SystemMessageView.class);
                } else {
                    JCLoginPress.jumpChatActivity(message.getTargetId(), message.getTitle());
                }
            }

            @Override
            public void onItemLongClick(int pos, Conversation message) {
            }
        });
        rvConversation.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide and show switches do not call onResume, so becoming visible refreshes here as well.
        if (!hidden) {
            refresh();
        }
    }

    private void refresh() {
        // Before onViewCreated there is no adapter to notify, so nothing is rebuilt.
        if (mAdapter == null) {
            return;
        }
        mConversations.clear();
        // A conversation object for the system account is created and put at row 0, ahead of the
        // IM client's list.
        mConversations.add(Conversation.createSingleConversation(SYSTEM_TARGET, Config.Jpush_IM_Key));
        for (Conversation conversation : JMessageClient.getConversationList()) {
            // Skipping the system account's own conversation keeps it from appearing twice.
            if (!SYSTEM_TARGET.equals(conversation.getTargetId())) {
                mConversations.add(conversation);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    private class PageClick implements View.OnClickListener {
        private final int mPage;

        PageClick(int page) {
            mPage = page;
        }

        /**
         * The hosting activity must be a MainView, or the cast throws.
         */
        @Override
        public void onClick(View v) {
            ((MainView) getActivity()).showFragment(mPage);
        }
    }
}
