/*
 * Shows the current user's feedback entries, each row with its text and time, and an empty view
 * when there are none. initView builds the adapter once. onResume then requests the list with the
 * id stored under "yk_userId" and replaces the rows. A Status of "500" opens the exit dialog
 * instead of showing rows.
 */
package com.lanrario.yikaotianxia.mine;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.about.SeedFeedBackActivity;
import com.lanrario.yikaotianxia.api.FeedBackListInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;

import retrofit2.Call;

/**
 * The feedback the user has sent, newest as the server orders them, and the way to send more
 * (SeedFeedBackActivity). Reloads on resume so a just-sent note shows.
 */
public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.feedback_rv)
    RecyclerView mRv;
    /**
     * Created in initView; onResume uses it, which relies on initView running before the first
     * resume.
     */
    BaseQuickAdapter<FeedbackListBean.RowsBean, BaseViewHolder> mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        mAdapter = new BaseQuickAdapter<FeedbackListBean.RowsBean, BaseViewHolder>(R.layout.item_feedback) {
            @Override
            protected void convert(BaseViewHolder helper, FeedbackListBean.RowsBean item) {
                helper.setText(R.id.feedback_content_tv, item.getContent());
                helper.setText(R.id.feedback_time_tv, item.getCreatetime());
            }
        };
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mAdapter);
        // Shown by the adapter whenever its data is empty, including before the first answer
        // arrives.
        mAdapter.setEmptyView(getEmpty());
    }

    @OnClick({R.id.back_iv, R.id.feedback_send_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.feedback_send_tv:
                ActivityUtils.startActivity(SeedFeedBackActivity.class);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        int userId = SPUtils.getInstance().getInt("yk_userId");
        MyHttpUtil.getApiClass(FeedBackListInterface.class).postData(userId).enqueue(new MyHttpCallBack<FeedbackListBean>() {
            @Override
            public void onSuccess(Call<FeedbackListBean> call, Object data) {
                FeedbackListBean bean = (FeedbackListBean) data;
                if (bean != null) {
                    // Status is checked before code, so a "500" answer shows the exit dialog
                    // whatever its code is.
                    if ("500".equals(bean.getStatus())) {
                        showExitDialog();
                    } else if (bean.getCode() == 0 && bean.getRows() != null) {
                        // setNewData replaces the rows, so repeated resumes do not duplicate
                        // entries; an answer with null rows or a non-zero code leaves the previous
                        // list.
                        mAdapter.setNewData(bean.getRows());
                    }
                }
            }

            // A failed request changes nothing on screen.
            @Override
            public void onFail(Call<FeedbackListBean> call, Error error, String msg) {
            }
        });
    }
}
