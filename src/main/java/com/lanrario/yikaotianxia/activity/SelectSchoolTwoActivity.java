/*
 * Shows a server list of schools and keeps the user's pick in title and id. initView() restores
 * the last saved pick from SPUtils, builds the list and fires the request. The response handler
 * checks the row whose name equals the saved title, and row taps move the check. Nothing is stored
 * until sub_save writes both values back, posts them on EventBus and closes the screen; back_iv
 * closes without saving.
 */
package com.lanrario.yikaotianxia.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.SchoolListInterface;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.bean.SchoolDetailsBean;
import com.lanrario.yikaotianxia.bean.SchoolListBean;
import com.lanrario.yikaotianxia.event.SchoolEvent;
import com.lanrario.yikaotianxia.util.DialogUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 选择学校页面
 */
public class SelectSchoolTwoActivity extends BaseActivity {
    @BindView(R.id.sub_rv)
    RecyclerView mRv;
    @BindView(R.id.view_need_offset)
    LinearLayout viewNeedOffSet;
    @BindView(R.id.bar_iv)
    ImageView ivBar;

    SchoolSubjectAdapter mAdapter;
    /**
     * Current selection: it is loaded from the keys yk_school and yk_schoolId (id defaults to 0)
     * and replaced by taps and by the name match after loading.
     */
    String title;
    int id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_school_two;
    }

    @Override
    public void initView() {
        // Makes the bar image as tall as the status bar plus a 44dp title bar; for example, a 72px
        // status bar at density 3 gives 72 + 132 = 204px.
        int StatusBarheight = BarUtils.getStatusBarHeight();
        FrameLayout.LayoutParams lps = (FrameLayout.LayoutParams) ivBar.getLayoutParams();
        lps.height = StatusBarheight + SizeUtils.dp2px(44);
        ivBar.setLayoutParams(lps);
        // Alpha 0 makes the status bar fully transparent, and viewNeedOffSet is pushed down by the
        // status bar height so its content is not covered.
        StatusBarUtil.setTranslucentForImageView(this, 0, viewNeedOffSet);
        title = SPUtils.getInstance().getString("yk_school");
        id = SPUtils.getInstance().getInt("yk_schoolId", 0);
        initRv();
        postData();
    }

    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SchoolSubjectAdapter(R.layout.item_subject);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: every flag is cleared before the tapped row is checked, and
                // notifyDataSetChanged redraws all rows so the old check mark disappears.
                List<SchoolDetailsBean> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setChecked(false);
                }
                SchoolDetailsBean schoolDetailsBean = data.get(position);
                schoolDetailsBean.setChecked(true);
                mAdapter.notifyDataSetChanged();
                title = schoolDetailsBean.getName();
                id = schoolDetailsBean.getId();
            }
        });
    }

    private void postData() {
        DialogUtil.showLoading(this, "请稍等...");
        SchoolListInterface instance = MyHttpUtil.getApiClass(SchoolListInterface.class);
        Map<String, String> map = new HashMap<>();
        Call<SchoolListBean> call = instance.postData(map);
        call.enqueue(new MyHttpCallBack<SchoolListBean>() {
            @Override
            public void onSuccess(Call<SchoolListBean> call, Object results) {
                SchoolListBean basicBean = (SchoolListBean) results;
                DialogUtil.hindLoading();
                if (basicBean != null) {
                    // A status of "500" hands off to showExitDialog and skips the list; otherwise
                    // rows are shown only when code is 0.
                    if ("500".equals(basicBean.getStatus())) {
                        showExitDialog();
                    } else {
                        if (basicBean.getCode() == 0) {
                            List<SchoolDetailsBean> rows = basicBean.getRows();
                            for (int i = 0; i < rows.size(); i++) {
                                SchoolDetailsBean schoolDetailsBean = rows.get(i);
                                if (schoolDetailsBean != null) {
                                    String title1 = schoolDetailsBean.getName();
                                    // Matching is by name, and the matched row's id replaces the
                                    // stored one. For example, saved title "A" with rows [A id 5,
                                    // B id 7] leaves A checked and id 5. If several rows share the
                                    // name, each is checked and id ends up as the last one's.
                                    if (title.equals(title1)) {
                                        id = schoolDetailsBean.getId();
                                        title = title1;
                                        schoolDetailsBean.setChecked(true);
                                    } else {
                                        schoolDetailsBean.setChecked(false);
                                    }
                                }
                            }
                            mAdapter.setNewData(rows);
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<SchoolListBean> call, MyHttpCallBack.Error error, String msg) {
                // On failure only the loading dialog closes; the list stays empty and title and id
                // keep their saved values.
                DialogUtil.hindLoading();
            }
        });
    }

    @OnClick({R.id.back_iv, R.id.sub_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.sub_save:
                // Both keys are written before the event is posted, so a subscriber that reads
                // them while handling SchoolEvent already sees the new pick.
                SPUtils.getInstance().put("yk_school", title);
                SPUtils.getInstance().put("yk_schoolId", id);
                EventBus.getDefault().post(new SchoolEvent(title,id));
                finish();
                break;
        }
    }
}
