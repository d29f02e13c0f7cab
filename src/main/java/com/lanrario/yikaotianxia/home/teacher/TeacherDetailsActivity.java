/*
 * Shows one teacher's profile and that teacher's free classes, keyed by the "authorid" int extra
 * from the launching intent. initView builds the class list, then fires two independent
 * asynchronous requests: one fills the adapter with classes, the other fills the photo, name,
 * school and introduction views. The two responses touch different views, so either may arrive
 * first. Tapping a class opens LearnActivity with the course fields in a Bundle, and the back icon
 * finishes the screen.
 */
package com.lanrario.yikaotianxia.home.teacher;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.DetailsTeacherInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.TeacherFreeClassInterface;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.bean.YkAuthorBean;
import com.lanrario.yikaotianxia.bean.YkGoodsBean;
import com.lanrario.yikaotianxia.bean.YkSchoolBean;
import com.lanrario.yikaotianxia.home.bx.AboutInstructorBean;
import com.lanrario.yikaotianxia.home.kc.ClassBean;
import com.lanrario.yikaotianxia.home.kc.ClassDetailsBean;
import com.lanrario.yikaotianxia.home.kc.FreeClass2Adapter;
import com.lanrario.yikaotianxia.learn.LearnActivity;
import com.lanrario.yikaotianxia.util.HtmlToTextUtil;
import com.lanrario.yikaotianxia.util.MyActivityUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.MyToastUtil;
import com.lanrario.yikaotianxia.view.MixtureTextView;

import java.util.List;

import retrofit2.Call;

public class TeacherDetailsActivity extends BaseActivity {

    @BindView(R.id.teacher_details_iv)
    RoundedImageView ivHead;
    @BindView(R.id.teacher_details_name_tv)
    TextView tvName;
    @BindView(R.id.teacher_details_name2_tv)
    TextView tvSchool;
    @BindView(R.id.details_rv)
    RecyclerView rv;
    @BindView(R.id.mix_text)
    MixtureTextView mixtureTextView;

    /**
     * Teacher id sent by both requests; it is 0 when the intent has no "authorid" extra, and 0 is
     * still sent as is.
     */
    int authorid;

    FreeClass2Adapter mAdapter;
    /**
     * Plain-text form of the teacher's HTML introduction, set once the details response arrives.
     */
    String textStr;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_details;
    }

    @Override
    public void initView() {
        // Read before the requests below because both of them send this id.
        authorid = getIntent().getIntExtra("authorid", 0);
        // Runs before postClass so mAdapter is assigned before the class response can reach it.
        initRv();
        postClass();
        postDetails();
    }

    /**
     * Fetches the teacher's profile by authorid. A "500" status shows the exit dialog and stops. A
     * code of 0 with a non-null author goes to setDetails. Any other response, or a failed call,
     * leaves the header views as the layout shows them.
     */
    private void postDetails() {
        MyHttpUtil.getApiClass(DetailsTeacherInterface.class)
                .postData(authorid)
                .enqueue(new MyHttpCallBack<AboutInstructorBean>() {
                    @Override
                    public void onSuccess(Call<AboutInstructorBean> call, Object o) {
                        AboutInstructorBean data = (AboutInstructorBean) o;
                        if (data != null){
                            // The status is checked before the code, so a "500" response never
                            // updates the views, even if its code is 0.
                            if ("500".equals(data.getStatus())){
                                showExitDialog();
                                return;
                            }
                            if (data.getCode() == 0){
                                YkAuthorBean ykAuthor = data.getYkAuthor();
                                if (ykAuthor != null){
                                    setDetails(ykAuthor);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<AboutInstructorBean> call, MyHttpCallBack.Error e, String Msg) {

                    }
                });
    }

    /**
     * Copies each non-empty author field into its view, and fields that are null or empty keep
     * what the layout shows. Example: an author with a name but no photo sets the name text and
     * skips the Glide load.
     */
    private void setDetails(YkAuthorBean ykAuthor) {
        // The response can arrive after the activity is destroyed, and Glide.with refuses a
        // destroyed activity, so this returns before any view is touched.
        if (isDestroyed()){
            return;
        }
        if (ykAuthor != null){
            String authorName = ykAuthor.getAuthorName();
            if (!TextUtils.isEmpty(authorName)){
                tvName.setText(authorName);
            }
            String authorPhoto = ykAuthor.getAuthorPhoto();
            if (!TextUtils.isEmpty(authorPhoto)){
                Glide.with(this).load(authorPhoto)
                        .into(ivHead);
            }
            YkSchoolBean ykSchool = ykAuthor.getYkSchool();
            if (ykSchool != null){
                String name = ykSchool.getName();
                if (!TextUtils.isEmpty(name)){
                    tvSchool.setText(name);
                }
            }
            // The introduction arrives as HTML and is converted to plain text before display.
            String authorDetails = ykAuthor.getAuthorDetails();
            if (!TextUtils.isEmpty(authorDetails)){
                textStr = HtmlToTextUtil.getTextFromHtml(authorDetails);
                // If the conversion leaves nothing, the fixed placeholder is shown. If
                // authorDetails itself is empty, the text view is not set at all.
                if (TextUtils.isEmpty(textStr)){
                    mixtureTextView.setText("暂无介绍:");
                }else {
                    mixtureTextView.setText(textStr);
                }
            }
        }
    }

    /**
     * Fetches the teacher's free classes. When the code is 0 and rows is non-null, rows replace
     * the adapter's data. Otherwise the adapter keeps its current data, and the empty view from
     * initRv stays up while that data is empty.
     */
    private void postClass() {
        MyHttpUtil.getApiClass(TeacherFreeClassInterface.class)
                .postData(authorid)
                .enqueue(new MyHttpCallBack<ClassBean>() {
                    @Override
                    public void onSuccess(Call<ClassBean> call, Object o) {
                        ClassBean data = (ClassBean) o;
                        if (data.getCode() == 0){
                            List<ClassDetailsBean> rows = data.getRows();
                            if (rows != null){
                                mAdapter.setNewData(rows);
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<ClassBean> call, MyHttpCallBack.Error e, String Msg) {

                    }
                });
    }

    /**
     * Sets up the class list. The adapter shows the empty view while its data is empty, which
     * covers the time before the class response and any response without rows.
     */
    private void initRv() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FreeClass2Adapter(R.layout.item_class_free_lay);
        rv.setAdapter(mAdapter);
        // Inflated without a parent; setEmptyView places it inside the adapter's own empty layout.
        View view = LayoutInflater.from(this).inflate(R.layout.no_class_lay, null);
        mAdapter.setEmptyView(view);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data, which is the rows set by postClass.
                ClassDetailsBean item = (ClassDetailsBean) adapter.getData().get(position);
                // A row without goods data cannot fill the Bundle, so it only shows a short toast.
                YkGoodsBean ykGoods = item.getYkGoods();
                if (ykGoods != null){
                    // The id comes from the row's goodsId, while title, details and photo come
                    // from the goods object.
                    int id = item.getGoodsId();
                    String title = ykGoods.getTitle();
                    String details = ykGoods.getDetails();
                    String photo = ykGoods.getPhoto();

                    // These four keys travel to LearnActivity through MyActivityUtil.jumpActivity.
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", id);
                    bundle.putString("title", title);
                    bundle.putString("details", details);
                    bundle.putString("photo", photo);
                    MyActivityUtil.jumpActivity(TeacherDetailsActivity.this, LearnActivity.class, bundle);
                }else {
                    MyToastUtil.showShort("暂无数据");
                }
            }
        });
    }

    /**
     * Bound to the back icon; closes this screen.
     */
    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }
}
