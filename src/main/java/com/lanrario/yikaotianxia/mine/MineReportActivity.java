/*
 * initView offsets the header for a translucent status bar and subscribes to the event bus. It
 * shows the saved major name and then requests the report. The report request reads the user id
 * and major id from preferences each time and fills three counters from the answer. Picking
 * another major in SubjectSelectActivity posts a SubjectEvent, which retitles the screen and
 * requests again. The subscription lasts until onDestroy.
 */
package com.lanrario.yikaotianxia.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jaeger.library.StatusBarUtil;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.MineReportInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.event.SubjectEvent;
import com.lanrario.yikaotianxia.tiku.SubjectSelectActivity;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Learning data report for the saved major ("yk_majorId"/"yk_majorName"): days practised, minutes
 * and number of papers. The title opens the major picker; "继续练习" returns to practising.
 */
public class MineReportActivity extends BaseActivity {

    @BindView(R.id.view_need_offset)
    LinearLayout viewNeedOffSet;
    @BindView(R.id.report_title)
    TextView tv_major;
    @BindView(R.id.tv_days)
    TextView tv_days;
    @BindView(R.id.tv_minutes)
    TextView tv_minutes;
    @BindView(R.id.tv_times)
    TextView tv_times;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_report;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentForImageView(this, 0, viewNeedOffSet);
        // This registration is paired with the unregister in onDestroy. Without that unregister,
        // the bus would keep delivering events to a finished activity.
        EventBus.getDefault().register(this);
        String majorName = SPUtils.getInstance().getString("yk_majorName");
        // An empty or missing saved name leaves whatever title the layout shows.
        if (!TextUtils.isEmpty(majorName)) {
            tv_major.setText(majorName);
        }
        postReport();
    }

    @OnClick({R.id.back_iv, R.id.report_title_ll, R.id.jixu_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
            // "继续练习" falls through to the same finish as the back arrow.
            case R.id.jixu_tv:
                finish();
                break;
            case R.id.report_title_ll:
                ActivityUtils.startActivity(SubjectSelectActivity.class);
                break;
        }
    }

    /** The picker has already saved the new major; show it and load its report. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SubjectEvent event) {
        tv_major.setText(event.getName());
        postReport();
    }

    /**
     * The ids are read at call time rather than cached, so a report requested after a SubjectEvent
     * uses the major the picker just saved.
     */
    private void postReport() {
        int userId = SPUtils.getInstance().getInt("yk_userId");
        int pId = SPUtils.getInstance().getInt("yk_majorId");
        MyHttpUtil.getApiClass(MineReportInterface.class).postData(userId, pId).enqueue(new MyHttpCallBack<DataReportBean>() {
            @Override
            public void onSuccess(Call<DataReportBean> call, Object data) {
                DataReportBean bean = (DataReportBean) data;
                if (bean != null) {
                    // Status "500" is checked before code and takes precedence: it shows the exit
                    // dialog and leaves the counters untouched.
                    if ("500".equals(bean.getStatus())) {
                        showExitDialog();
                    } else if (bean.getCode() == 0 && tv_days != null) {
                        // Appending "" turns the count into text before setText, so a numeric
                        // value is displayed rather than taken as a resource id.
                        tv_days.setText(bean.getDays() + "");
                        tv_minutes.setText(bean.getMinutes() + "");
                        tv_times.setText(bean.getTimes() + "");
                    }
                }
            }

            @Override
            public void onFail(Call<DataReportBean> call, Error error, String msg) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
