/*
 * Runs the search screen as three fragments that share search_fragment, with one shown at a time.
 * Focus on the box switches to the second fragment. A search from the button, the keyboard's
 * search action or onHotKeySearch shows the third fragment and passes it the keyword. Back goes
 * from the third to the second, from the second to the first, and otherwise closes the screen.
 * Each search hides the keyboard and moves focus to the search bar container.
 */
package com.galtatix.startdream.view;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.chenmi.hz.stardream.R;
import com.galtatix.module_lib.base.BaseFragment;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.manager.ViewManager;
import com.galtatix.module_lib.utils.SoftKeyboardUtil;
import com.galtatix.startdream.fragment.searchHome.SearchHomeFirstFragment;
import com.galtatix.startdream.fragment.searchHome.SearchHomeSecondFragment;
import com.galtatix.startdream.fragment.searchHome.SearchHomeThirdFragment;

/**
 * 搜索页面
 */
public class SearchView extends BaseView {


    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.rl_search)
    RelativeLayout mRlvSearch;
    private SearchHomeFirstFragment mSearchHomeFirstFragment = new SearchHomeFirstFragment();
    private SearchHomeSecondFragment mSearchHomeSecondFragment = new SearchHomeSecondFragment();
    private SearchHomeThirdFragment mSearchHomeThirdFragment = new SearchHomeThirdFragment();
    /**
     * The array order fixes the indexes that showFragment uses: 0 is the first fragment, 1 the
     * second and 2 the third.
     */
    private BaseFragment[] mBaseFragments = {mSearchHomeFirstFragment, mSearchHomeSecondFragment, mSearchHomeThirdFragment};

    @Override
    protected int getView() {
        return R.layout.activity_search;
    }

    @Override
    public void init() {
        // The button text starts empty and becomes the search label only once the box gains focus.
        mTvSearch.setText("");

        showFragment(0);
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    mTvSearch.setText("搜索");
                    showFragment(1);
                }
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                SoftKeyboardUtil.hideSoftKeyboard(getAty());
                // Fragment visibility picks the step; for example, with the third fragment
                // showing, back returns to the second and keeps the typed text and button label.
                if (mSearchHomeThirdFragment.isVisible()) {
                    showFragment(1);
                } else if (mSearchHomeSecondFragment.isVisible()) {
                    mTvSearch.setText("");
                    clearRequest();
                    showFragment(0);
                } else {
                    ViewManager.getInstance().finishView();

                }
                break;
            case R.id.tv_search:
                // The text is passed on unchanged, so an empty box still opens the third fragment
                // with an empty keyword.
                String s = etSearch.getText().toString();

                showFragment(2);
                mSearchHomeThirdFragment.onSearKeyChanged(s);
                SoftKeyboardUtil.hideSoftKeyboard(getAty());
                clearRequest();

                break;
        }
    }

    @OnEditorAction(R.id.et_search)
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            String s = textView.getText().toString();

            showFragment(2);
            mSearchHomeThirdFragment.onSearKeyChanged(s);
            SoftKeyboardUtil.hideSoftKeyboard(getAty());

            clearRequest();
        }
        // Returning true consumes every editor action, not only search.
        return true;
    }

    public void onHotKeySearch(String key) {
        etSearch.setText(key);

        showFragment(2);
        mSearchHomeThirdFragment.onSearKeyChanged(key);
        SoftKeyboardUtil.hideSoftKeyboard(getAty());

        clearRequest();
    }

    private void showFragment(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Each fragment is added once, tagged with its index, and later calls only show it or hide
        // it.
        if (!mBaseFragments[index].isAdded()) {
            ft.add(R.id.search_fragment, mBaseFragments[index], "" + index);
        }
        for (int i = 0; i < mBaseFragments.length; i++) {
            if (index == i) {
                ft.show(mBaseFragments[i]);
            } else {
                ft.hide(mBaseFragments[i]);
            }
        }
        // commit schedules the transaction instead of running it at once, so an isVisible check
        // right after a call may still see the old state.
        ft.commit();
    }

    /**
     * 将焦点移到搜索栏容器上，使输入框失去焦点
     */
    private void clearRequest() {
        // The container must also be focusable in touch mode, or requestFocus would leave focus in
        // the box.
        mRlvSearch.setFocusable(true);
        mRlvSearch.setFocusableInTouchMode(true);
        mRlvSearch.requestFocus();

    }
}
