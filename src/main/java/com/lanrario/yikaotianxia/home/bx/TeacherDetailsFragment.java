/*
 * Shows one teacher's profile in a fragment, chosen from a grid of teacher names passed in through
 * the arguments. initView reads the "author_id" and "author_name" lists, fills the grid through
 * TeacherListAdapter and requests the first teacher's details. Each grid click then requests the
 * teacher at that index. sendRequestPost posts the id and hands a non-null, code-0 response to
 * setDetails, which writes the photo, name, school, course and HTML details into the bound views.
 * vHave is hidden when there are no ids, no author in the reply, or no details.
 */
package com.lanrario.yikaotianxia.home.bx;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.DetailsTeacherInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.base.BaseFragment;
import com.lanrario.yikaotianxia.bean.YkAuthorBean;
import com.lanrario.yikaotianxia.bean.YkSchoolBean;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;

import java.util.ArrayList;

import retrofit2.Call;

public class TeacherDetailsFragment extends BaseFragment implements TeacherListAdapter.OnClickTeacherName {

    @BindView(R.id.details_u_photo_iv)
    RoundedImageView ivHead;
    @BindView(R.id.details_u_name_tv)
    TextView tvName;
    @BindView(R.id.details_u_school_tv)
    TextView tvSchool;
    @BindView(R.id.v_teacher_cj_tv_ts)
    WebView tvChengJiu;
    @BindView(R.id.v_teacher_major_tv)
    TextView tvZhuJiang;//主讲
    @BindView(R.id.v_teacher_school_tv)
    TextView tvYuanXiao;//院校
    @BindView(R.id.v_have_js)
    View vHave;
    @BindView(R.id.reecyc_id)
    RecyclerView recycTeachView;

    private TeacherListAdapter listAdapter;
    private ArrayList<Integer> teachId;


    @Override
    public void initView() {
        //设置背景色
        tvChengJiu.setBackgroundColor(Color.parseColor("#f7f7f7"));
        //设置可与Js交互
        tvChengJiu.getSettings().setJavaScriptEnabled(true);

        // The id list and the name list are matched by index: grid cell n shows name n and a click
        // on it fetches id n, so both lists must have the same order and length.
        teachId = getArguments().getIntegerArrayList("author_id");
        ArrayList<String> arrayList = getArguments().getStringArrayList("author_name");
        recycTeachView.setLayoutManager(new GridLayoutManager(getActivity(),4));
        listAdapter = new TeacherListAdapter(arrayList);
        recycTeachView.setAdapter(listAdapter);
        // Comparing the list's text with "[]" is an emptiness test. When ids are present, the
        // first teacher loads at once; otherwise the details block is hidden and nothing is
        // requested.
        if (!teachId.toString().equals("[]")){
            sendRequestPost(teachId.get(0));
        }else{
            vHave.setVisibility(View.GONE);
        }
        listAdapter.setOnClickTeacherName(this);
    }
    //获取老师详情
    private void sendRequestPost(Integer id) {
        DetailsTeacherInterface teacherInterface = MyHttpUtil.getApiClass(DetailsTeacherInterface.class);
        // The reply arrives asynchronously through MyHttpCallBack. A null body or a non-zero code
        // leaves the views as they were, and the failure callback does nothing.
        teacherInterface.postData(id).enqueue(new MyHttpCallBack<AboutInstructorBean>() {
            @Override
            public void onSuccess(Call<AboutInstructorBean> call, Object o) {
                AboutInstructorBean teacherBean = (AboutInstructorBean) o;
                if (teacherBean != null&& teacherBean.getCode() == 0) {
                    YkAuthorBean aboutBean = teacherBean.getYkAuthor();
                    if (aboutBean!=null){
                        setDetails(aboutBean);
                    }else{
                        vHave.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFail(Call<AboutInstructorBean> call, MyHttpCallBack.Error error, String msg) {
            }
        });
    }

    /**
     * Each value is written only when it is non-null or non-empty, so a missing value leaves the
     * view's current content in place. The school name fills both tvSchool and tvYuanXiao.
     */
    private void setDetails(YkAuthorBean aboutBean) {
        String authorPhoto = aboutBean.getAuthorPhoto();
        if (!TextUtils.isEmpty(authorPhoto)) {
            Glide.with(this).load(authorPhoto).into(ivHead);
        }
        String authorName = aboutBean.getAuthorName();
        if (!TextUtils.isEmpty(authorName)) {
            tvName.setText(authorName);
        }
        YkSchoolBean ykSchool = aboutBean.getYkSchool();
        if (ykSchool != null) {
            String name = ykSchool.getName();
            if (!TextUtils.isEmpty(name)) {
                tvSchool.setText(name);
                tvYuanXiao.setText(name);
            }
        }
        String authorDetails = aboutBean.getAuthorDetails();
        if (!TextUtils.isEmpty(authorDetails)) {
            // vHave is made visible again here because an earlier teacher without details may have
            // hidden it. The HTML is then loaded into the WebView as text/html in UTF-8.
            vHave.setVisibility(View.VISIBLE);
            tvChengJiu.loadDataWithBaseURL("", authorDetails,  "text/html", "UTF-8", null);
        }
        else{
            vHave.setVisibility(View.GONE);
        }
        String courseName = aboutBean.getCourseName();
        if (!TextUtils.isEmpty(courseName)) {
            tvZhuJiang.setText(courseName);
        }
    }

    /**
     * Logs the given body, then wraps it in a full HTML page. Its viewport and style rules fit
     * images to the screen width, remove margins, set a 14px font and use a dark text colour for
     * p, div and a.
     */
    public String getHtmlData(String bodyHTML) {
        Log.e("----网页--",bodyHTML);
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}{font-size:10px;}" +
                "</style>" +
                "<style>* {font-size:14px;} p {color:" + "#111111" + ";}" + "div {color:" + "#111111" + ";}  a {color:" + "#111111" + ";} " +
                "img {width:100%; height:auto;}*{margin:0px;}}" +
                "</style>" +
                "</head><body>";
        String foot = "</body></html>";
        return head + bodyHTML + foot;
    }

    @Override
    public void OnClickPos(int position) {
        // TeacherListAdapter calls this with the tapped cell's index, which is looked up in
        // teachId. The index must therefore lie inside that list.
        sendRequestPost(teachId.get(position));
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_teacher_details;
    }
}
