/*
 * Runs a timed exam session over one paper. On start it registers an attempt with the server to
 * get a score-record id, then fetches the paper's questions, builds one ViewPager page per
 * question, seeds the shared static answer map with an incomplete record for each question, and
 * starts a one-second tick counter. Page selection and "show answer" taps are broadcast on
 * EventBus. The collect button toggles the current question's favourite state on the server and
 * mirrors the result into the adapter rows and toolbar icon. Submitting stops the counter, sends
 * every record in the map with the elapsed minutes, and opens the report screen on success.
 */
package com.lanrario.yikaotianxia.test;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.AddCollectionTopicInterface;
import com.lanrario.yikaotianxia.api.CancelCollectionTopicInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.SubmitPaperInterface;
import com.lanrario.yikaotianxia.api.TestAnswerAddInterface;
import com.lanrario.yikaotianxia.api.TestAnswerDetailsInterface;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.bean.BasicBean;
import com.lanrario.yikaotianxia.callback.CallBackValue;
import com.lanrario.yikaotianxia.callback.OnShareListener;
import com.lanrario.yikaotianxia.dialog.ShareBottomDialog;
import com.lanrario.yikaotianxia.event.MyAnswerEvent;
import com.lanrario.yikaotianxia.event.MyAnswerEventCollect;
import com.lanrario.yikaotianxia.util.AppLog;
import com.lanrario.yikaotianxia.util.DialogUtil;
import com.lanrario.yikaotianxia.util.MapUtil;
import com.lanrario.yikaotianxia.util.MyActivityUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.MyToastUtil;
import com.lanrario.yikaotianxia.util.ShareUtils;
import com.lanrario.yikaotianxia.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * State here is filled in stages by chained network callbacks: cardid by scoreAdd, then answerBean
 * and mAdapter by getRealTitles/initVp, so click handlers must cope with these still being unset.
 */
public class TestAnswerActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.title_tv)
    TextView tvTitle;


    @BindView(R.id.iv_collection)
    ImageView iv_collection;

    @BindView(R.id.bar_iv)
    ImageView ivBar;

    @BindView(R.id.view_need_offset)
    LinearLayout viewNeedOffSet;

    /**
     * Stays null until the paper loads with at least one row; the collect branch of onClick checks
     * for this.
     */
    AnswerPageAdapter mAdapter;

    private MyRunnable myRunnable;
    /**
     * Advanced by one on each MyRunnable tick. It is not reset by stopTimer, so a timer restarted
     * after a failed submit keeps adding to the earlier total.
     */
    private int seconds = 0;//全局时间
    /**
     * Created while the activity is being constructed on the main thread, so ticks run on the UI
     * thread and can touch seconds without locking.
     */
    private Handler mHandler = new Handler();//计时用

    /**
     * Paper id from the launching intent, 0 if the extra is absent; it is sent with both the
     * attempt and the question requests, and is also passed to the adapter and the answer card.
     */
    private int id;
    private String title, bar;
    /**
     * Score-record id from scoreAdd. It must be set before addRecord runs, because every CardBean
     * is stamped with it; it is also the id handed to the report screen.
     */
    private int cardid;

    int userId;

    /**
     * Shared scratch value: collectState overwrites it for each row it is given, and onClick sets
     * it to the current question just before a collect or cancel request. Each request copies it
     * into a local, so later overwrites don't change which row the response updates.
     */
    private int titleId;

    /**
     * Assigned as soon as any response body arrives, before its code is checked, so the answer
     * card can open even for a response with a non-zero code.
     */
    private AnswerBean answerBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_answer;
    }

    @Override
    public void initView() {
        //设置状态栏高度
        int statusHeight = BarUtils.getStatusBarHeight();
        // The cast requires ivBar to sit in a FrameLayout. Its height becomes status bar plus
        // 44dp, so the bar image reaches under the translucent status bar set on the next line.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivBar.getLayoutParams();
        layoutParams.height = statusHeight + SizeUtils.dp2px(44);
        ivBar.setLayoutParams(layoutParams);
        StatusBarUtil.setTranslucentForImageView(this, 0, viewNeedOffSet);//将状态栏设置透明，并且给需要偏移的视图设置偏移值

        // A fresh map for each session keeps records from an earlier paper out of this submit.
        // Insertion order is kept, so the submitted list follows question order.
        MapUtil.cardBeanMap = new LinkedHashMap<>();

        userId = SPUtils.getInstance().getInt("yk_userId");
        Intent intent = getIntent();
        id = intent.getIntExtra("id", 0);
        title = intent.getStringExtra("title");
        bar = intent.getStringExtra("bar");
        tvTitle.setText(bar);

        // Starts the load chain scoreAdd → getRealTitles → initVp; nothing is shown in the pager
        // until all three have run.
        scoreAdd();

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only posts the new index; no field of this activity changes on a page swipe.
                EventBus.getDefault().post(new MyAnswerEventCollect(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @OnClick({R.id.back_iv, R.id.top_share_iv, R.id.sin_collection, R.id.sin_answercard, R.id.ll_da_an, R.id.ll_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_share_iv:
                showShare();
                break;
            case R.id.back_iv:
                finish();
                break;
            case R.id.sin_collection:
                //当前试题位置
                if (mAdapter == null) {
                    break;
                }

                // Page index equals row index, because the adapter is built from the same row
                // list.
                int currentItem = mViewPager.getCurrentItem();

                titleId = mAdapter.getmTableList().get(currentItem).getId();
                String colStutas = mAdapter.getmTableList().get(currentItem).getColStutas();
                // Only the exact string "0" means not collected; any other value, null included,
                // takes the cancel path.
                if ("0".equals(colStutas)) {
                    addCollection();
                    AppLog.e("收藏");
                } else {
                    cancelCollect();
                    AppLog.e("取消收藏");
                }
                break;
            case R.id.sin_answercard:
                //跳转至答题卡界面
                if (answerBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", answerBean);
                    bundle.putInt("id", id);
                    bundle.putInt("cardid", cardid);
                    bundle.putInt("time", seconds);
                    ActivityUtils.startActivity(bundle, AnswerCardActivity.class);
                }

                break;
            case R.id.ll_da_an:
                //通知当前页处理答案显示
                int currentItems = mViewPager.getCurrentItem();
                // The page at that index decides for itself how to reveal its answer.
                EventBus.getDefault().post(new MyAnswerEvent(currentItems));
                break;
            case R.id.ll_submit:
                //停止计时器
                stopTimer();
                submitPaper();
                break;
            default:
                break;
        }
    }

    /**
     * Each share option hands off to ShareUtils and then dismisses the bottom sheet; cancel only
     * dismisses it.
     */
    private void showShare() {
        ShareBottomDialog share = new ShareBottomDialog();
        share.setListener(new OnShareListener() {
            @Override
            public void shareQQ() {
                ShareUtils.QQShare(TestAnswerActivity.this);
                share.dismiss();
            }

            @Override
            public void shareChat() {
                ShareUtils.shareWeb(TestAnswerActivity.this, false);
                share.dismiss();
            }

            @Override
            public void shareChatFriend() {
                ShareUtils.shareWeb(TestAnswerActivity.this, true);
                share.dismiss();
            }

            @Override
            public void shareWeiBo() {
                ShareUtils.weiboShare(TestAnswerActivity.this);
                share.dismiss();
            }

            @Override
            public void cancel() {
                share.dismiss();
            }
        });
        share.show(getSupportFragmentManager(), "share");
    }

    private void submitPaper() {
        Log.e("han", "提交试卷");
        Map<String, String> map = new HashMap<>();
        //最终的map
        List<CardBean> cardList = new ArrayList<>();
        //添加List，将所有试卷的List提交
        Iterator<String> iter = MapUtil.cardBeanMap.keySet().iterator();
        while (iter.hasNext()) {
            String key = iter.next();
            CardBean studentEntity = MapUtil.cardBeanMap.get(key);
            cardList.add(studentEntity);
        }
        String json_title = new Gson().toJson(cardList);
        // Whole seconds become minutes to two decimals, e.g. 150 s → 150/60.0 = 2.5 → "2.50".
        map.put("time", String.format("%.2f", seconds / 60.0));
        map.put("ykAnswerRecords", json_title);
        DialogUtil.showLoading(this, "请稍等...");
        MyHttpUtil.getApiClass(SubmitPaperInterface.class).postData(map).enqueue(new MyHttpCallBack<ReportBean>() {
            @Override
            public void onSuccess(Call<ReportBean> call, Object o) {
                ReportBean bean = (ReportBean) o;
                DialogUtil.hindLoading();

                if (bean != null) {
                    // A status of "500" goes to showExitDialog before the code field is even
                    // looked at.
                    if ("500".equals(bean.getStatus())) {
                        showExitDialog();
                    } else {
                        // On code 0 the report screen opens only if a score part is present. If it
                        // is null the user stays here and the timer stays stopped.
                        if (bean.getCode() == 0) {
                            ReportBean.YkScoreBean ykScoreBean = bean.getYkScore();
                            if (ykScoreBean != null) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("reoprt", ykScoreBean);
                                bundle.putInt("id", cardid);
                                MyActivityUtil.jumpActivity(TestAnswerActivity.this, ReportActivity.class, bundle);
                                finish();
                            }
                        } else {
                            ToastUtil.showError(TestAnswerActivity.this, bean.getMsg());
                            // The response can arrive after the activity has closed; restarting
                            // then would post ticks for a screen that is gone.
                            if (!isDestroyed()) {
                                startTimer();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<ReportBean> call, MyHttpCallBack.Error error, String msg) {
                DialogUtil.hindLoading();
                MyToastUtil.showShort(msg);
                if (!isDestroyed()) {
                    startTimer();
                }
            }
        });
    }


    /**
     * Copies titleId at request time so that the response updates the question the tap was made
     * on, even if the user has swiped since.
     */
    private void cancelCollect() {
        final int topicId = titleId;
        Call<BasicBean> call = MyHttpUtil.getApiClass(CancelCollectionTopicInterface.class).postData(userId, topicId);

        call.enqueue(new MyHttpCallBack<BasicBean>() {
            @Override
            public void onSuccess(Call<BasicBean> call, Object o) {
                BasicBean bean = (BasicBean) o;

                if (bean != null) {
                    if ("500".equals(bean.getStatus())) {
                        showExitDialog();
                    } else {
                        if (bean.getCode() == 0) {
                            ToastUtil.showSuccess(TestAnswerActivity.this, "取消收藏成功");
                            if (!isDestroyed()) {
                                // This updates the row the request was made for.
                                updateCollectState(topicId, "0", R.drawable.ic_new_collect_uncheck);
                            }
                        } else {
                            ToastUtil.showError(TestAnswerActivity.this, bean.getMsg());
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<BasicBean> call, MyHttpCallBack.Error error, String msg) {
                MyToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Sets the new state on every row with that id, so duplicate ids all change. The toolbar icon
     * changes only if the visible page still shows that question. mAdapter is non-null here
     * because requests start only after the collect branch's null check.
     */
    private void updateCollectState(int topicId, String state, int iconRes) {
        List<AnswerBean.RowsBean> rows = mAdapter.getmTableList();
        for (AnswerBean.RowsBean row : rows) {
            if (row.getId() == topicId) {
                row.setColStutas(state);
            }
        }
        int currentItem = mViewPager.getCurrentItem();
        if (currentItem < rows.size() && rows.get(currentItem).getId() == topicId) {
            iv_collection.setImageResource(iconRes);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void addCollection() {
        AppLog.e("收藏:https://www.service.example/YK/api/ykTitleCollection/addCollection");
        AppLog.e("收藏参数:"+userId+"--"+titleId+"--"+title);
        final int topicId = titleId;
        // Sends the paper title from the intent together with the user and question ids.
        Call<BasicBean> call = MyHttpUtil.getApiClass(AddCollectionTopicInterface.class).postData(userId, topicId, title);
        call.enqueue(new MyHttpCallBack<BasicBean>() {
            @Override
            public void onSuccess(Call<BasicBean> call, Object o) {
                BasicBean bean = (BasicBean) o;

                if (bean != null) {
                    if ("500".equals(bean.getStatus())) {
                        showExitDialog();
                    } else {
                        if (bean.getCode() == 0) {
                            ToastUtil.showSuccess(TestAnswerActivity.this, "添加收藏成功");
                            if (!isDestroyed()) {
                                updateCollectState(topicId, "1", R.drawable.ic_new_collect_checked);
                            }

                        } else {
                            ToastUtil.showError(TestAnswerActivity.this, bean.getMsg());
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<BasicBean> call, MyHttpCallBack.Error error, String msg) {
                MyToastUtil.showShort(msg);
            }
        });
    }

    //添加次数
    private void scoreAdd() {
        // One loading dialog covers both requests. This method hides it only on its own failure
        // paths; on success getRealTitles hides it.
        DialogUtil.showLoading(this, "请稍等...");
        Call<AnswerCardBean> call = MyHttpUtil.getApiClass(TestAnswerAddInterface.class).postData(userId, id);
        call.enqueue(new MyHttpCallBack<AnswerCardBean>() {
            @Override
            public void onSuccess(Call<AnswerCardBean> call, Object o) {
                AnswerCardBean bean = (AnswerCardBean) o;
                if (bean != null) {
                    if ("500".equals(bean.getStatus())) {
                        DialogUtil.hindLoading();
                        showExitDialog();
                    } else {
                        if (bean.getCode() == 0) {
                            AnswerCardBean.YkScoreBean ykScore = bean.getYkScore();
                            // Must be stored before getRealTitles, whose success path calls
                            // addRecord, which copies cardid into each record.
                            cardid = ykScore.getId();
                            getRealTitles();
                        } else {
                            DialogUtil.hindLoading();
                            ToastUtil.showError(TestAnswerActivity.this, bean.getMsg());
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<AnswerCardBean> call, MyHttpCallBack.Error error, String msg) {
                DialogUtil.hindLoading();
            }
        });
    }

    //获取试卷
    private void getRealTitles() {
        // Uses the same user and paper ids as the attempt registration.
        Call<AnswerBean> call = MyHttpUtil.getApiClass(TestAnswerDetailsInterface.class).postData(userId, id);
        call.enqueue(new MyHttpCallBack<AnswerBean>() {
            @Override
            public void onSuccess(Call<AnswerBean> call, Object o) {
                AnswerBean bean = (AnswerBean) o;
                DialogUtil.hindLoading();
                if (bean != null) {
                    answerBean = bean;
                    if (bean.getCode() == 0) {
                        List<AnswerBean.RowsBean> beanRows = bean.getRows();

                        // A null or empty list leaves the pager without an adapter. In that case
                        // the timer never starts and the collect button does nothing.
                        if (beanRows != null && !beanRows.isEmpty()) {
                            AppLog.e("beanRows:" + beanRows.get(0).getTitleTitl());
                            initVp(beanRows);
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<AnswerBean> call, MyHttpCallBack.Error error, String msg) {
                DialogUtil.hindLoading();
            }
        });
    }

    /**
     * Order matters: the timer starts and the records are seeded before the adapter is built, so
     * pages find their map entries already present.
     */
    private void initVp(List<AnswerBean.RowsBean> rowsBeans) {
        AppLog.e("initVp--");

        //开始计时
        startTimer();
        //设置记录
        addRecord(rowsBeans);

        //设置适配器
        mAdapter = new AnswerPageAdapter(getSupportFragmentManager(), 0, rowsBeans, id);
        mViewPager.setAdapter(mAdapter);
        //设置一个页面预加载的个数
        mViewPager.setOffscreenPageLimit(rowsBeans.size());

        if (rowsBeans != null) {
            int size = rowsBeans.size();
            for (int i = 0; i < size; i++) {
                //设置收藏状态
                AnswerBean.RowsBean rowsBean = rowsBeans.get(i);
                // Since each call overwrites the icon and titleId, after this loop both reflect
                // the last row, not the visible first page. Updates after that come through the
                // adapter callback.
                collectState(rowsBean);
            }
        }

        mAdapter.setBackValue(new CallBackValue() {
            @Override
            public void onMyCallBack(AnswerBean.RowsBean rowsBean) {
                collectState(rowsBean);
                AppLog.e("initVp--3");
            }
        });

        AppLog.e("initVp--4");
    }

    private void collectState(AnswerBean.RowsBean rowsBean) {
        String states = rowsBean.getColStutas();
        titleId = rowsBean.getId();
        AppLog.e("collectState----");
        AppLog.e("---titleid===" + titleId);
        AppLog.e("--收藏-" + rowsBean.getColStutas());
        // The "0" check short-circuits. Any other value is parsed as an integer, so "00" also
        // shows unchecked, while "1" shows checked.
        if (states.equals("0") || Integer.parseInt(states) == 0) {
            iv_collection.setImageResource(R.drawable.ic_new_collect_uncheck);
        } else {
            iv_collection.setImageResource(R.drawable.ic_new_collect_checked);
        }
    }

    //添加记录，防止没完成做提交
    private void addRecord(List<AnswerBean.RowsBean> rowBeans) {
        // Keys are the question id as a string. Only missing keys are added, so an entry already
        // in the map is kept, and rows that share an id share one record.
        for (AnswerBean.RowsBean bean : rowBeans) {
            //分别设置作答记录
            CardBean oldCardBean = MapUtil.cardBeanMap.get("" + bean.getId());
            if (oldCardBean == null) {
                CardBean bean1 = new CardBean();
                bean1.setTitleId(bean.getId());
                bean1.setScoreId("" + cardid);
                bean1.setUserId("" + userId);
                bean1.setTitleType("" + bean.getTitleTypeId());
                bean1.setRemarks("");
                // Each question starts out marked incomplete, so a paper submitted early still
                // sends one record per question.
                bean1.setComplete("0");
                MapUtil.cardBeanMap.put("" + bean.getId(), bean1);
            }
        }
    }


    //开始定时任务
    private void startTimer() {
        // A delay of 0 runs the first tick at once, so seconds goes up straight away. Each call
        // makes a new runnable, and stopTimer removes only the one held in myRunnable.
        myRunnable = new MyRunnable();
        mHandler.postDelayed(myRunnable, 0);
    }


    @Override
    protected void onDestroy() {
        // Stopping before super.onDestroy means no tick is reposted once the activity is gone.
        stopTimer();
        super.onDestroy();
    }

    //停止计时
    private void stopTimer() {
        mHandler.removeCallbacks(myRunnable);
        myRunnable = null;
    }

    /**
     * Adds one to seconds and reposts itself every 1000 ms until removed. The minute/second split
     * is worked out on each tick, e.g. 125 → minute 2, second 5.
     */
    private class MyRunnable implements Runnable {
        @Override
        public void run() {
            seconds = seconds + 1;
            int minute = 0;
            int second = 0;
            if (seconds < 60) {
                second = seconds;
            } else if (seconds >= 60) {
                //如果大于60s，则转换成00分00秒
                minute = seconds
                        / 60;
                second = seconds
                        % 60;
            }

            // Reposting itself is what keeps the count going; removeCallbacks in stopTimer is the
            // only thing that ends it.
            mHandler.postDelayed(this, 1000);
        }
    }
}
