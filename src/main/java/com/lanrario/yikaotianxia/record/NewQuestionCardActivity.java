/*
 * Shows an answer card for one scored attempt: it reads the record bundle passed in the launching
 * intent, splits its answer records into seven lists by question type, and gives each list its own
 * RecyclerView. initView does all the work in a fixed order. It sizes the title bar, builds the
 * seven RecyclerViews and adapters, then partitions the records and pushes them into the adapters,
 * so every adapter exists before setNewData is called. Choice-style types show as a five-column
 * grid, and written-answer types show as a vertical list.
 */
package com.lanrario.yikaotianxia.record;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jaeger.library.StatusBarUtil;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class NewQuestionCardActivity extends BaseActivity {

    @BindView(R.id.rv_card_single)
    RecyclerView rvSingle;//单选
    /**
     * Grid adapter type used by the single-choice, multiple-choice and true/false sections; the
     * four text sections use NewCardTextAdapter instead.
     */
    NewCardItemAdapter mSingleAdapter;

    @BindView(R.id.rv_card_multiple)
    RecyclerView rvDx;//多选
    NewCardItemAdapter mDxAdapter;

    @BindView(R.id.rv_card_judge)
    RecyclerView rvPd;//判断
    NewCardItemAdapter mPdAdapter;

    @BindView(R.id.rv_card_answer)
    RecyclerView rvJd;//解答
    NewCardTextAdapter mJdAdapter;

    @BindView(R.id.rv_card_essay)
    RecyclerView rvLs;//论述
    NewCardTextAdapter mLsAdapter;

    @BindView(R.id.rv_card_tk)
    RecyclerView rvTk;//填空
    NewCardTextAdapter mTkAdapter;

    @BindView(R.id.rv_card_mcjs)
    RecyclerView rvMcJs;//名词解释
    NewCardTextAdapter mMcAdapter;

    /**
     * One bucket per question type, filled only by the loop in initView; a type with no records
     * keeps an empty list, and its section gets an empty adapter.
     */
    List<QuestionListBean.YkScoreBean.YkAnswerRecordsBean> listSingle = new ArrayList<>();
    List<QuestionListBean.YkScoreBean.YkAnswerRecordsBean> listDx = new ArrayList<>();
    List<QuestionListBean.YkScoreBean.YkAnswerRecordsBean> listPd = new ArrayList<>();
    List<QuestionListBean.YkScoreBean.YkAnswerRecordsBean> listJd = new ArrayList<>();
    List<QuestionListBean.YkScoreBean.YkAnswerRecordsBean> listLs = new ArrayList<>();
    List<QuestionListBean.YkScoreBean.YkAnswerRecordsBean> listTk = new ArrayList<>();
    List<QuestionListBean.YkScoreBean.YkAnswerRecordsBean> listMcJs = new ArrayList<>();

    @BindView(R.id.view_need_offset)
    LinearLayout viewNeedOffSet;

    @BindView(R.id.bar_iv)
    ImageView ivBar;
    @Override
    public void initView() {
        // The image height is the status bar height plus 44dp in pixels, e.g. a 24px status bar at
        // 3x density gives 24 + 132 = 156px; the cast requires the image's parent to be a
        // FrameLayout.
        int statusBarHeight = BarUtils.getStatusBarHeight();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivBar.getLayoutParams();
        layoutParams.height = statusBarHeight + SizeUtils.dp2px(44);
        ivBar.setLayoutParams(layoutParams);

        // Alpha 0 leaves the status bar fully transparent over the image, and viewNeedOffSet is
        // pushed down so its content starts below the status bar.
        StatusBarUtil.setTranslucentForImageView(this, 0, viewNeedOffSet);
        // QuestionAnswerActivity passes this bundle as a Serializable extra under the key "bean"
        // when its answer-card button is tapped.
        beans = (QuestionListBean.YkScoreBean) getIntent().getSerializableExtra("bean");
        // All seven adapters must be created here, before the loop, because the setNewData calls
        // below use them.
        initSingleRv();
        initDuoXeRv();
        initPdRv();
        initJdRv();
        initLsRv();
        initTkRv();
        initMcRv();
        List<QuestionListBean.YkScoreBean.YkAnswerRecordsBean> ykAnswerRecords = beans.getYkAnswerRecords();
        // Records keep their server order inside each bucket, and a titleTypeId outside 1 to 7
        // matches no branch, so that record is not shown; e.g. type ids [1, 3, 1, 6] put two
        // records in listSingle and one each in listPd and listTk.
        for (int i = 0; i < ykAnswerRecords.size(); i++) {
            QuestionListBean.YkScoreBean.YkAnswerRecordsBean bean = ykAnswerRecords.get(i);

            int titleTypeId = bean.getYkTitle().getTitleTypeId();
            if (titleTypeId==1){//单选
                listSingle.add(bean);
            }else if (titleTypeId==2){//多选
                listDx.add(bean);
            }else if (titleTypeId==3){//判断
                listPd.add(bean);
            }else if (titleTypeId==4){//解答
                listJd.add(bean);
            }else if (titleTypeId==5){//论述
                listLs.add(bean);
            }else if (titleTypeId==6){//填空
                listTk.add(bean);
            }else if (titleTypeId==7){//名词解释
                listMcJs.add(bean);
            }

        }
        // Each section gets its whole list only after partitioning has finished.
        mSingleAdapter.setNewData(listSingle);
        mDxAdapter.setNewData(listDx);
        mPdAdapter.setNewData(listPd);
        mJdAdapter.setNewData(listJd);
        mLsAdapter.setNewData(listLs);
        mTkAdapter.setNewData(listTk);
        mMcAdapter.setNewData(listMcJs);
    }
    /**
     * The four written-answer sections share the same setup: a vertical LinearLayoutManager,
     * item_card_answer rows, and nested scrolling turned off so the list does not handle nested
     * scroll gestures on its own.
     */
    private void initJdRv() {
        rvJd.setLayoutManager(new LinearLayoutManager(this));
        mJdAdapter = new NewCardTextAdapter(R.layout.item_card_answer);
        rvJd.setAdapter(mJdAdapter);
        rvJd.setNestedScrollingEnabled(false);
    }

    private void initLsRv() {
        rvLs.setLayoutManager(new LinearLayoutManager(this));
        mLsAdapter = new NewCardTextAdapter(R.layout.item_card_answer);
        rvLs.setAdapter(mLsAdapter);
        rvLs.setNestedScrollingEnabled(false);
    }
    private void initTkRv() {
        rvTk.setLayoutManager(new LinearLayoutManager(this));
        mTkAdapter = new NewCardTextAdapter(R.layout.item_card_answer);
        rvTk.setAdapter(mTkAdapter);
        rvTk.setNestedScrollingEnabled(false);
    }

    private void initMcRv() {
        rvMcJs.setLayoutManager(new LinearLayoutManager(this));
        mMcAdapter = new NewCardTextAdapter(R.layout.item_card_answer);
        rvMcJs.setAdapter(mMcAdapter);
        rvMcJs.setNestedScrollingEnabled(false);
    }

    QuestionListBean.YkScoreBean beans;
    private void initSingleRv() {
        // Five columns per row, so 12 single-choice questions lay out as rows of 5, 5 and 2.
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        rvSingle.setLayoutManager(manager);
        mSingleAdapter = new NewCardItemAdapter(R.layout.item_ti);
        rvSingle.setAdapter(mSingleAdapter);
        rvSingle.setNestedScrollingEnabled(false);
    }
    private void initDuoXeRv() {
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        rvDx.setLayoutManager(manager);
        mDxAdapter = new NewCardItemAdapter(R.layout.item_ti);
        rvDx.setAdapter(mDxAdapter);
        rvDx.setNestedScrollingEnabled(false);
    }
    private void initPdRv() {
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        rvPd.setLayoutManager(manager);
        mPdAdapter = new NewCardItemAdapter(R.layout.item_ti);
        rvPd.setAdapter(mPdAdapter);
        rvPd.setNestedScrollingEnabled(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_question_card;
    }

    /**
     * Tapping the fee_back view closes the card.
     */
    @OnClick(R.id.fee_back)
    public void onClick() {
        finish();
    }
}
