/*
 * Lets a user add photos and a note to a report and submit it. init reads the chosen reason text
 * and the report bean from the intent, then sets up a horizontal photo strip whose list starts
 * with one empty entry serving as the add slot. Results for ChoosePhotoDialog's album and camera
 * request codes arrive in onActivityResult, which inserts the photo path before that slot.
 * Submitting either calls AddInformPress at once or first uploads each photo, fetching a token
 * when Config.STAR_TOKEN is empty, and calls it after every upload has reported back. onResponse
 * shows a toast and leaves after a successful add.
 */
package com.galtatix.startdream.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.AddInformRequestBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.example.qiniu_lib.callback.IUploadCallback;
import com.galtatix.startdream.dialog.ChoosePhotoDialog;
import com.example.qiniu_lib.utils.Config;
import com.example.qiniu_lib.utils.VideoEditUtils;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.manager.ViewManager;
import com.galtatix.module_lib.utils.CameraUtils;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.adapter.ChoosePhotoAdapter;
import com.galtatix.startdream.presenter.AddInformPress;

import java.util.ArrayList;
import java.util.List;

public class UserReportCommitView extends BaseView implements ICommonEvent {

    @BindView(com.example.http_lib.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_input_number)
    TextView tvInputNumber;
    @BindView(R.id.tv_report_content)
    TextView tvReportContent;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(com.example.http_lib.R.id.recycler)
    RecyclerView recycler;
    private ChoosePhotoDialog mChoosePhotoDialog;
    private ChoosePhotoAdapter mAdapter;
    /**
     * Counts finished uploads of one uploadImg run, both successes and failures.
     */
    private int mUpTimes;

    AddInformPress mAddInformPress = new AddInformPress(this);
    /**
     * Replaced in init by the intent's BEAN extra. It supplies the accused id, type, video id and
     * comment id for every addInform call.
     */
    private AddInformRequestBean bean = new AddInformRequestBean();

    @Override
    protected int getView() {
        return R.layout.activity_user_report_commit;
    }

    @Override
    public void init() {
        // The reason text picked on the list screen; it is shown here and sent as the report
        // content.
        String content = getIntent().getStringExtra("content");
        bean = (AddInformRequestBean) getIntent().getSerializableExtra("BEAN");
        tvReportContent.setText(content);
        // The single empty string is the add slot, so data.size() - 1 is the photo count
        // elsewhere. For example, two photos give a list of size 3.
        List<String> data = new ArrayList<>();
        data.add("");
        mAdapter = new ChoosePhotoAdapter(getCtx(), data);
        mAdapter.setOnItemClick(mOnItemClick);
        recycler.setLayoutManager(new LinearLayoutManager(getCtx(), LinearLayoutManager.HORIZONTAL, false));
        recycler.setAdapter(mAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that is not OK, such as a cancelled pick, adds nothing.
        if (resultCode == RESULT_OK) {
            String path = "";
            if (requestCode == ChoosePhotoDialog.Album_Code)
                path = CameraUtils.getRealPathFromUri(this, data.getData());
            if (requestCode == ChoosePhotoDialog.Take_Code)
                path = mChoosePhotoDialog.getCameraSavePath().getPath();
            // The index is one less than the item count, which is the position of the trailing add
            // slot. With one photo already (count 2), the new path goes in at index 1.
            mAdapter.addData(mAdapter.getItemCount() - 1, path);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResponse(boolean success, Class clazz, ResponseBean responseBean) {
        if (success) {
            // Only a successful AddInformRequestBean response shows the toast and closes the
            // screen; other responses do nothing here.
            if (clazz == AddInformRequestBean.class) {
                ToastUtil.showShortToast("举报成功");
                onBackPressed();
            }
        }
    }

    @OnClick({com.example.http_lib.R.id.iv_back, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.example.http_lib.R.id.iv_back:
                ViewManager.getInstance().finishView();
                break;
            case R.id.tv_commit:
                List<String> data = mAdapter.getData();
                // Zero real photos (only the add slot, size 1) skip uploading and send null as the
                // image argument.
                if (data.size() - 1 > 0) {
                    // uploadImg reads Config.STAR_TOKEN itself, so it runs only after the token
                    // fetch reports success. If the fetch fails, only a toast is shown and nothing
                    // is submitted.
                    if (TextUtils.isEmpty(Config.STAR_TOKEN)) {
                        VideoEditUtils.getUploadToken(new VideoEditUtils.OnGetTokenListener() {
                            @Override
                            public void onSuccess() {
                                uploadImg(data);
                            }

                            @Override
                            public void onFail() {
                                ToastUtil.showShortToast("图片上传失败，请重试");
                            }
                        });
                    } else {
                        uploadImg(data);
                    }
                } else {
                    // The arguments are the reporter id, the bean's accused id and type, the
                    // reason text, the typed note, the video and comment ids, and the image URLs
                    // (null here).
                    mAddInformPress.addInform(UserCacheHelper.getUserId(), bean.informAccusedId, bean.informType,
                            tvReportContent.getText().toString(), etInput.getText().toString(), bean.informVideoId,
                            bean.informCommentId,null);
                }
                break;
        }
    }

    /**
     * Each onChoose opens a new dialog and stores it in mChoosePhotoDialog. onActivityResult later
     * asks that dialog for the camera save path.
     */
    ChoosePhotoAdapter.IOnItemClick mOnItemClick = new ChoosePhotoAdapter.IOnItemClick() {
        @Override
        public void onChoose() {
            mChoosePhotoDialog = new ChoosePhotoDialog(getCtx());
            mChoosePhotoDialog.show();
        }
    };

    /**
     * Starts one upload per non-empty path and counts completions in mUpTimes. The callback that
     * brings the count to data.size() - 1 submits the report. With ["a", "b", ""], two uploads
     * start, and the second completion, success or failure, sends it.
     */
    private void uploadImg(List<String> data) {
        ArrayList<String> imgUrl = new ArrayList<>();
        // Reset on each run so completions from an earlier submit don't count toward this one.
        mUpTimes = 0;
        for (String s : data) {
            // the empty entry is the add slot, not a photo
            if (TextUtils.isEmpty(s)) continue;
            VideoEditUtils.uploadImage(getCtx(), s, Config.STAR_TOKEN, new IUploadCallback() {
                @Override
                public void onSuccess(String url) {
                    mUpTimes++;
                    // imgUrl collects URLs in the order the success callbacks run.
                    imgUrl.add(url);
                    if (mUpTimes == data.size() - 1) {
                        // Joins the URLs with commas and no trailing comma; for example, [u1, u2]
                        // gives "u1,u2".
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < imgUrl.size(); i++) {
                            if (i != imgUrl.size() - 1) {
                                builder.append(imgUrl.get(i));
                                builder.append(",");
                            } else
                                builder.append(imgUrl.get(i));
                        }
                        String imgURL = builder.toString();
                        mAddInformPress.addInform(UserCacheHelper.getUserId(), bean.informAccusedId, bean.informType,
                                tvReportContent.getText().toString(), etInput.getText().toString(), bean.informVideoId,
                                bean.informCommentId, imgURL);
                    }
                }

                @Override
                public void onFail() {
                    // A failed upload still counts toward completion, so the report goes out with
                    // whatever URLs succeeded. If none succeeded, the image argument is null.
                    mUpTimes++;
                    if (mUpTimes == data.size() - 1) {
                        mAddInformPress.addInform(UserCacheHelper.getUserId(), bean.informAccusedId, bean.informType,
                                tvReportContent.getText().toString(), etInput.getText().toString(), bean.informVideoId,
                                bean.informCommentId, imgUrl.isEmpty() ? null : TextUtils.join(",", imgUrl));
                    }
                }
            });
        }
    }
}
