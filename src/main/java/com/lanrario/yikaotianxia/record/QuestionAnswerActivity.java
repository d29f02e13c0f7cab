/*
 * Shows the questions and answers of one scored record in a swipeable pager, and lets the user
 * collect or uncollect the current question, open its answer card, share, or send a correction.
 * initView reads the user id and record id, chooses between the correction link and the share icon
 * based on the title text, and then postData fetches the record. On success, setVp builds the
 * pager; ykScoreBean and adapter stay null until then. The collect icon is kept in step through
 * the adapter's callback into collectState. Clicks read the current page's record and call
 * addCollection or cancelCollect, which both update that record's colStutas flag ("0" means not
 * collected, "1" means collected).
 */
package com.lanrario.yikaotianxia.record;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jaeger.library.StatusBarUtil;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.about.SeedFeedBackActivity;
import com.lanrario.yikaotianxia.api.AddCollectionTopicInterface;
import com.lanrario.yikaotianxia.api.CancelCollectionTopicInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.QuestionJxInterface;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.bean.BasicBean;
import com.lanrario.yikaotianxia.bean.YkTitleBean;
import com.lanrario.yikaotianxia.callback.CallBackValue2;
import com.lanrario.yikaotianxia.callback.OnShareListener;
import com.lanrario.yikaotianxia.dialog.ShareBottomDialog;
import com.lanrario.yikaotianxia.event.MyAnswerEventCollect;
import com.lanrario.yikaotianxia.util.DialogUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.ShareUtils;
import com.lanrario.yikaotianxia.util.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class QuestionAnswerActivity extends BaseActivity {

    @BindView(R.id.que_pager)
    ViewPager quePager;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_error_correction)
    TextView tv_error_correction;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    /**
     * Read from SPUtils under yk_userId and sent with every request below.
     */
    int userId;
    /**
     * Record id from the launching intent, 0 when absent; it is the fetch key and is also passed
     * to the page adapter.
     */
    private int id;

    @BindView(R.id.view_need_offset)
    LinearLayout viewNeedOffSet;

    @BindView(R.id.bar_iv)
    ImageView ivBar;

    @BindView(R.id.state_collect_iv)
    ImageView ivCollect;

    /**
     * Question text and id of the question being collected, set by the click handler just before
     * addCollection or cancelCollect reads them.
     */
    private String realTitle;
    private int titleId;

    @Override
    public void initView() {
        // Same title-bar sizing as the answer card: the status bar height plus 44dp.
        int statusBarHeight = BarUtils.getStatusBarHeight();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivBar.getLayoutParams();
        layoutParams.height = statusBarHeight + SizeUtils.dp2px(44);
        ivBar.setLayoutParams(layoutParams);
        StatusBarUtil.setTranslucentForImageView(this, 0, viewNeedOffSet);

        userId = SPUtils.getInstance().getInt("yk_userId");
        id = getIntent().getIntExtra("id", 0);

        String title = getIntent().getStringExtra("title");
        tv_title.setText(title);

        // Only the exact title 答案解析 shows the correction link; any other title, including null,
        // shows the share icon instead.
        if (TextUtils.equals(title,"答案解析")){
            tv_error_correction.setVisibility(View.VISIBLE);
        }else {
            iv_share.setVisibility(View.VISIBLE);
        }
        postData();
    }


    @OnClick({R.id.sin_back, R.id.sin_collection, R.id.sin_answercard, R.id.iv_share, R.id.tv_error_correction})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sin_back:
                finish();
                break;
            case R.id.sin_collection:

                // The current page index is also used as the index into the adapter's record list,
                // so the two must stay aligned.
                int item = quePager.getCurrentItem();
                List<QuestionListBean.YkScoreBean.YkAnswerRecordsBean> mTableList = adapter == null ? null : adapter.getmTableList();
                // Until postData succeeds the adapter is null, so tapping collect only shows a
                // no-data toast.
                if (mTableList == null || mTableList.size() <= 0) {
                    ToastUtil.showError(this, "暂无数据");
                    return;
                }
                YkTitleBean ykTitle = mTableList.get(item).getYkTitle();
                String collectionState = ykTitle.getColStutas();
                realTitle = ykTitle.getTitleTitl();
                titleId = ykTitle.getId();
                Log.e("han", "Click 题目ID=" + titleId);
                // Only the exact value "0" means not collected; any other value, including null,
                // goes to cancelCollect.
                if ("0".equals(collectionState)) {
                    addCollection();
                } else {
                    cancelCollect();
                }
                break;
            case R.id.sin_answercard:
                // Hands the whole fetched record to NewQuestionCardActivity under "bean", the key
                // it reads; ykScoreBean is still null if the fetch has not succeeded.
                Intent intent = new Intent(this,NewQuestionCardActivity.class);
                intent.putExtra("bean", ykScoreBean);
                startActivity(intent);
                break;
            case R.id.iv_share:
                showShare();
                break;
            case R.id.tv_error_correction:
                ActivityUtils.startActivity(SeedFeedBackActivity.class);
                break;
        }
    }

    private void showShare() {
        ShareBottomDialog share = new ShareBottomDialog();
        // Every share option, and cancel, dismisses the sheet after its action.
        share.setListener(new OnShareListener() {
            @Override
            public void shareQQ() {
                ShareUtils.QQShare(QuestionAnswerActivity.this);
                share.dismiss();
            }

            @Override
            public void shareChat() {
                ShareUtils.shareWeb(QuestionAnswerActivity.this, false);
                share.dismiss();
            }

            @Override
            public void shareChatFriend() {
                ShareUtils.shareWeb(QuestionAnswerActivity.this, true);
                share.dismiss();
            }

            @Override
            public void shareWeiBo() {
                ShareUtils.weiboShare(QuestionAnswerActivity.this);
                share.dismiss();
            }

            @Override
            public void cancel() {
                share.dismiss();
            }
        });
        share.show(getSupportFragmentManager(), "share");
    }

    // 添加到收藏
    private void addCollection() {
        // The page index is captured when the request is sent; if the user swipes before the reply
        // arrives, the icon is left alone, but the flag is still set on the record that was
        // collected.
        final int item = quePager.getCurrentItem();
        MyHttpUtil.getApiClass(AddCollectionTopicInterface.class).postData(userId, titleId, realTitle).enqueue(new MyHttpCallBack<BasicBean>() {
            @Override
            public void onSuccess(Call<BasicBean> call, Object o) {
                BasicBean response = (BasicBean) o;
                if (response != null) {
                    // A status of "500" is checked before the code and leads to showExitDialog;
                    // code 0 means success, and any other code shows the server's message.
                    if ("500".equals(response.getStatus())) {
                        showExitDialog();
                    } else if (response.getCode() == 0) {
                        ToastUtil.showSuccess(QuestionAnswerActivity.this, "添加收藏成功");
                        if (quePager.getCurrentItem() == item) {
                            ivCollect.setImageResource(R.drawable.ic_new_collect_checked);
                        }
                        YkTitleBean ykTitle = adapter.getmTableList().get(item).getYkTitle();
                        // Marking the record "1" routes later taps on this page to cancelCollect,
                        // and notifyDataSetChanged asks the pager to refresh its pages.
                        ykTitle.setColStutas("1");
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.showError(QuestionAnswerActivity.this, response.getMsg());
                    }
                }
            }

            @Override
            public void onFail(Call<BasicBean> call, MyHttpCallBack.Error error, String code) {

            }
        });
    }

    // 取消收藏
    private void cancelCollect() {
        // Works like addCollection, with the same captured index and status handling, but it sends
        // no title and sets the flag back to "0".
        final int item = quePager.getCurrentItem();
        MyHttpUtil.getApiClass(CancelCollectionTopicInterface.class).postData(userId, titleId).enqueue(new MyHttpCallBack<BasicBean>() {
            @Override
            public void onSuccess(Call<BasicBean> call, Object o) {
                BasicBean response = (BasicBean) o;
                if (response != null) {
                    if ("500".equals(response.getStatus())) {
                        showExitDialog();
                    } else if (response.getCode() == 0) {
                        ToastUtil.showSuccess(QuestionAnswerActivity.this, "取消收藏成功");
                        if (quePager.getCurrentItem() == item) {
                            ivCollect.setImageResource(R.drawable.ic_new_collect_uncheck);
                        }
                        YkTitleBean ykTitle = adapter.getmTableList().get(item).getYkTitle();
                        ykTitle.setColStutas("0");
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.showError(QuestionAnswerActivity.this, response.getMsg());
                    }
                }
            }

            @Override
            public void onFail(Call<BasicBean> call, MyHttpCallBack.Error error, String code) {

            }
        });
    }

    QuestionListBean.YkScoreBean ykScoreBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_answer;
    }

    QuestionPageAdapter adapter;

    /**
     * The loading dialog is hidden on both success and failure; a reply with a nonzero code and no
     * "500" status leaves the pager empty without a message.
     */
    private void postData() {
        DialogUtil.showLoading(this, "请稍等...");
        MyHttpUtil.getApiClass(QuestionJxInterface.class).postData(userId, id).enqueue(new MyHttpCallBack<QuestionListBean>() {
            @Override
            public void onSuccess(Call<QuestionListBean> call, Object o) {
                DialogUtil.hindLoading();
                QuestionListBean response = (QuestionListBean) o;
                if (response != null) {
                    if ("500".equals(response.getStatus())) {
                        showExitDialog();
                    } else if (response.getCode() == 0) {
                        ykScoreBean = response.getYkScore();
                        setVp(ykScoreBean);
                    }
                }
            }

            @Override
            public void onFail(Call<QuestionListBean> call, MyHttpCallBack.Error error, String code) {
                DialogUtil.hindLoading();
            }
        });
    }

    private void setVp(QuestionListBean.YkScoreBean bean) {
        if (bean != null) {
            List<QuestionListBean.YkScoreBean.YkAnswerRecordsBean> list = bean.getYkAnswerRecords();
            if (list != null) {
                // The adapter is built only when both the bean and its record list are non-null;
                // otherwise adapter stays null, which the collect button checks.
                adapter = new QuestionPageAdapter(getSupportFragmentManager(), 0, list, id);
                quePager.setAdapter(adapter);
                // Keeps every page alive instead of rebuilding off-screen ones, e.g. 30 questions
                // keep up to 30 pages on each side; ViewPager treats a limit below 1 as 1, so an
                // empty list gives a limit of 1.
                quePager.setOffscreenPageLimit(list.size());
                quePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Posts the newly selected index on the default EventBus for any
                        // subscriber that follows the current page.
                        EventBus.getDefault().post(new MyAnswerEventCollect(position));
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });

                // The adapter reports a record through this callback, and collectState redraws the
                // collect icon from it.
                adapter.setBackValue(new CallBackValue2() {
                    @Override
                    public void onMyCallBack(QuestionListBean.YkScoreBean.YkAnswerRecordsBean bean) {
                        collectState(bean);
                    }
                });
            }
        }
    }

    /**
     * Updates titleId and the icon but not realTitle; the click handler reads both again from the
     * current page before calling the network methods.
     */
    private void collectState(QuestionListBean.YkScoreBean.YkAnswerRecordsBean bean) {
        YkTitleBean ykTitle = bean.getYkTitle();
        titleId = ykTitle.getId();
        Log.e("han", "collectState 题目ID=" + titleId);
        if (ykTitle.getColStutas().equals("0")) {
            ivCollect.setImageResource(R.drawable.ic_new_collect_uncheck);
        } else {
            ivCollect.setImageResource(R.drawable.ic_new_collect_checked);
        }
    }
}
