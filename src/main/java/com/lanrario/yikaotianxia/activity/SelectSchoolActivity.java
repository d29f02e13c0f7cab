/*
 * Lets the user pick one entry from a list of schools with their own location placed first.
 * initView reads the incoming "title" and the stored location, then loads the school list. On
 * load, the location row is inserted at index 0, and rows whose name equals title are checked.
 * Tapping a row leaves only that row checked and records its name and id in title and id. Saving
 * writes these to preferences, or clears them when the location row was chosen. It then posts a
 * SchoolEvent and closes.
 */
package com.lanrario.yikaotianxia.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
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

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class SelectSchoolActivity extends BaseActivity {


    /**
     * Name of the current selection, first the "title" extra, then overwritten by each tap.
     */
    String title = "";
    @BindView(R.id.sub_rv)
    RecyclerView mRv;
    SchoolSubjectAdapter mAdapter;

    /**
     * Id of the current selection; the location row uses 0.
     */
    int id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_school;
    }

    @Override
    public void initView() {
        title = getIntent().getStringExtra("title");

        String location = SPUtils.getInstance().getString("location");
        initRv();
        postData(location);
    }

    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SchoolSubjectAdapter(R.layout.item_subject);
        mRv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every row is unchecked first so exactly the tapped row ends up checked.
                List data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    SchoolDetailsBean schoolBean = (SchoolDetailsBean) data.get(i);
                    schoolBean.setChecked(false);
                }
                SchoolDetailsBean schoolBean = (SchoolDetailsBean) data.get(position);
                schoolBean.setChecked(true);
                // The whole list is redrawn because any row's checkbox may have changed.
                mAdapter.notifyDataSetChanged();

                title = schoolBean.getName();
                id = schoolBean.getId();

            }
        });
    }

    private void postData(String location) {
        DialogUtil.showLoading(this, "请稍等...");

        // No filters are sent; location is used only to name the prepended row.
        HashMap<String, String> map = new HashMap<>();

        MyHttpUtil.getApiClass(SchoolListInterface.class).postData(map).enqueue(new MyHttpCallBack<SchoolListBean>() {
            @Override
            public void onSuccess(Call<SchoolListBean> call, Object response) {
                SchoolListBean schoolListBean = (SchoolListBean) response;
                DialogUtil.hindLoading();
                if (schoolListBean != null) {
                    if ("500".equals(schoolListBean.getStatus())) {
                        showExitDialog();
                    } else if (schoolListBean.getCode() == 0) {//返回成功
                        List<SchoolDetailsBean> rows = schoolListBean.getRows();
                        SchoolDetailsBean bean = new SchoolDetailsBean();
                        bean.setId(0);
                        // The location becomes a pseudo-school with id 0, shown with "(统考)" by the
                        // adapter.
                        bean.setName(location);
                        if (location.equals(title)) {
                            bean.setChecked(true);
                        }
                        rows.add(0, bean);

                        // Every row, the location row included, is re-marked by name; if title
                        // equals the location, row 0 is checked and id becomes 0.
                        for (int i = 0; i < rows.size(); i++) {
                            SchoolDetailsBean bean1 = rows.get(i);
                            if (bean1 != null) {
                                String name = bean1.getName();
                                // If several rows share the name, all are checked and id keeps the
                                // last one's id.
                                if (title.equals(name)) {
                                    bean1.setChecked(true);
                                    id = bean1.getId();
                                } else {
                                    bean1.setChecked(false);
                                }
                            }
                        }

                        mAdapter.setNewData(rows);
                    }
                }
            }

            @Override
            public void onFail(Call<SchoolListBean> call, MyHttpCallBack.Error error, String msg) {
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
                String location = SPUtils.getInstance().getString("location");
                // Choosing the location row stores an empty school name and id 0, so the news
                // screen shows "暂无" when next opened.
                if (title.equals(location)) {
                    SPUtils.getInstance().put("yk_school", "");
                    SPUtils.getInstance().put("yk_schoolId", 0);
                } else {
                    SPUtils.getInstance().put("yk_school", title);
                    SPUtils.getInstance().put("yk_schoolId", id);
                }

                // The event carries the chosen name and id in both cases;
                // MoreSchoolZiXunActivity.onMessage uses it to retitle and reload.
                EventBus.getDefault().post(new SchoolEvent(title, id));

                finish();
                break;
        }
    }
}
