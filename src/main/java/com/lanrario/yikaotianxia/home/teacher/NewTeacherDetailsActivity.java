/*
 * Shows one teacher's profile and that teacher's classes, keyed by the integer "authorid" from the
 * launching intent (0 when absent). initView builds the two-column class grid first, so mAdapter
 * exists before either asynchronous request returns, and then starts the profile request and the
 * class request. The profile callback fills the header, the school and the HTML details through
 * setDetails, and the class callback replaces the grid data. Tapping a row's shiting_tv opens
 * LearnActivity with that course's fields.
 */
package com.lanrario.yikaotianxia.home.teacher;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.DetailsTeacherInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.TeacherFreeClassInterface;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.bean.YkAuthorBean;
import com.lanrario.yikaotianxia.bean.YkGoodsBean;
import com.lanrario.yikaotianxia.home.bx.AboutInstructorBean;
import com.lanrario.yikaotianxia.home.kc.ClassBean;
import com.lanrario.yikaotianxia.home.kc.ClassDetailsBean;
import com.lanrario.yikaotianxia.home.kc.NewFreeClassAdapter2;
import com.lanrario.yikaotianxia.learn.LearnActivity;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.MyToastUtil;

import java.util.List;

import retrofit2.Call;

public class NewTeacherDetailsActivity extends BaseActivity {

    @BindView(R.id.teacher_details_iv)
    ImageView ivHead;
    @BindView(R.id.view_need_offset)
    LinearLayout viewNeedOffSet;
    @BindView(R.id.teacher_details_name_tv)
    TextView tvName;
    @BindView(R.id.teacher_details_school_tv)
    TextView tvSchoolName;
    @BindView(R.id.v_teacher_cj_tv)
    WebView tvChengJiu;
    @BindView(R.id.v_teacher_major_tv)
    TextView tvZhuJiang;
    @BindView(R.id.v_teacher_school_tv)
    TextView tvYuanXiao;
    @BindView(R.id.class_rv)
    RecyclerView mRv;
    @BindView(R.id.v_have_js)
    View vHave;
    NewFreeClassAdapter2 mAdapter;
    int authorid;

    @Override
    public void initView() {
        // Makes the status bar translucent with alpha 0 over the header image and offsets
        // viewNeedOffSet so its content sits below the bar.
        StatusBarUtil.setTranslucentForImageView(this, 0, viewNeedOffSet);
        authorid = getIntent().getIntExtra("authorid", 0);
        initRv();
        postDetails();
        postClass();
        // These settings run right after both requests are enqueued; the responses are delivered
        // later, so the settings are in place before setDetails loads any HTML.
        WebSettings settings = tvChengJiu.getSettings();
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setJavaScriptEnabled(true);
    }

    private void postClass() {
        MyHttpUtil.getApiClass(TeacherFreeClassInterface.class).postData(authorid).enqueue(new MyHttpCallBack<ClassBean>() {
            @Override
            public void onSuccess(Call<ClassBean> call, Object o) {
                ClassBean classBean = (ClassBean) o;
                int codeX = classBean.getCode();
                // Only code 0 updates the grid; any other code, or a failure, leaves the adapter
                // empty, so its empty view stays visible.
                if (codeX == 0) {
                    List<ClassDetailsBean> rows = classBean.getRows();
                    if (rows != null) {
                        mAdapter.setNewData(rows);
                    }
                }
            }

            @Override
            public void onFail(Call<ClassBean> call, Error error, String msg) {

            }
        });
    }

    private void initRv() {
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        mRv.setLayoutManager(manager);
        mAdapter = new NewFreeClassAdapter2(R.layout.item_new_free_class_lay);
        // getSmallEmpty supplies the view the adapter shows while it has no rows, which is the
        // state until postClass succeeds.
        mAdapter.setEmptyView(getSmallEmpty());
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Only the child view shiting_tv is handled; clicks on other child views fall
                    // through the switch and do nothing.
                    case R.id.shiting_tv:
                        ClassDetailsBean classDetailsBean = (ClassDetailsBean) adapter.getData().get(position);
                        YkGoodsBean ykGoods = classDetailsBean.getYkGoods();
                        if (ykGoods != null) {
                            // The id comes from the row itself, while title, details and photo
                            // come from its nested goods; LearnActivity receives them under the
                            // keys id, title, details and photo.
                            int classId = classDetailsBean.getGoodsId();
                            String title = ykGoods.getTitle();
                            String details = ykGoods.getDetails();
                            String photo = ykGoods.getPhoto();
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", classId);
                            bundle.putString("title", title);
                            bundle.putString("details", details);
                            bundle.putString("photo", photo);
                            ActivityUtils.startActivity(bundle, LearnActivity.class);
                        } else {
                            // A row without goods data cannot be opened, so a short toast shows
                            // "暂无视频" instead.
                            MyToastUtil.showShort("暂无视频");
                        }
                        break;
                }
            }
        });
    }

    private void postDetails() {
        // The loading indicator is hidden on both the success path and the failure path.
        showLoading();
        MyHttpUtil.getApiClass(DetailsTeacherInterface.class).postData(authorid).enqueue(new MyHttpCallBack<AboutInstructorBean>() {
            @Override
            public void onSuccess(Call<AboutInstructorBean> call, Object o) {
                AboutInstructorBean bean = (AboutInstructorBean) o;
                hideLoading();
                if (bean != null) {
                    // Status "500" is checked before code and takes precedence: it calls
                    // showExitDialog and skips the rest.
                    if ("500".equals(bean.getStatus())) {
                        showExitDialog();
                    } else {
                        int code = bean.getCode();
                        // A nonzero code leaves the header as laid out; code 0 with no author
                        // hides the details block vHave.
                        if (code == 0) {
                            YkAuthorBean ykAuthor = bean.getYkAuthor();
                            if (ykAuthor != null) {
                                setDetails(ykAuthor);
                            } else {
                                vHave.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<AboutInstructorBean> call, Error error, String msg) {
                MyToastUtil.showShort(msg);
                hideLoading();
            }
        });
    }

    private void setDetails(YkAuthorBean ykAuthor) {
        // The response can arrive after the activity is destroyed; returning early stops Glide
        // from being started for a destroyed activity and avoids writing to views that are gone.
        if (isDestroyed()) return;
        if (ykAuthor != null) {
            String authorName = ykAuthor.getAuthorName();
            if (!TextUtils.isEmpty(authorName)) {
                tvName.setText(authorName);
            }
            String authorPhoto = ykAuthor.getAuthorPhoto();
            if (!TextUtils.isEmpty(authorPhoto)) {
                Glide.with(this).load(authorPhoto).into(ivHead);
            }
            com.lanrario.yikaotianxia.bean.YkSchoolBean ykSchool = ykAuthor.getYkSchool();
            if (ykSchool != null) {
                // The school name fills both the header label and the schools row.
                String schoolId = ykSchool.getName();
                if (!TextUtils.isEmpty(schoolId)) {
                    tvSchoolName.setText(schoolId);
                    tvYuanXiao.setText(schoolId);
                }
            }
            String authorDetails = ykAuthor.getAuthorDetails();
            if (!TextUtils.isEmpty(authorDetails)) {
                vHave.setVisibility(View.VISIBLE);
                // Loads the details string as HTML with an empty base URL and UTF-8 encoding;
                // vHave is shown only when there is text to render.
                tvChengJiu.loadDataWithBaseURL("", authorDetails, "text/html", "UTF-8", null);
            } else {
                vHave.setVisibility(View.GONE);
            }
            String courseName = ykAuthor.getCourseName();
            if (!TextUtils.isEmpty(courseName)) {
                tvZhuJiang.setText(courseName);
            }
        }
    }

    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_teacher_details;
    }
}
