/*
 * Shows one major's detail page. The factory stores the major id in the fragment arguments, and
 * initView copies it into Id. The lazy-load hook posts Id through MajorDetailsInterface; when the
 * response has code 0 and a non-null YkProfessional, setData fills the header image and the
 * WebView. onLoadData reads the id that initView set, so it relies on initView having run first;
 * otherwise it would post 0. A failed request leaves both views as inflated.
 */
package com.lanrario.yikaotianxia.home.zy;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.MajorDetailsInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.base.BaseLazyFragment;
import com.lanrario.yikaotianxia.bean.YkProfessionalBean;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;

import retrofit2.Call;

public class MajorDetailsFragment extends BaseLazyFragment {
    @BindView(R.id.major_details_iv)
    ImageView ivHead;
    @BindView(R.id.major_web)
    WebView mWeb;

    /**
     * Major id read from the "id" argument; 0 until initView runs.
     */
    int Id;


    /**
     * Passing the id through arguments under the "id" key, the key initView reads, lets it survive
     * when the system recreates the fragment.
     */
    public static MajorDetailsFragment getMajorFragment(int Id) {
        MajorDetailsFragment majorDetailsFragment = new MajorDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", Id);
        majorDetailsFragment.setArguments(bundle);
        return majorDetailsFragment;
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_major_details;
    }
    @Override
    public void initView() {
        Id=getArguments().getInt("id");

    }

    @Override
    public void onLoadData() {
        // Posts the id asynchronously; the callback below receives the parsed MajorDetailsBean.
        Call<MajorDetailsBean> prePostData = MyHttpUtil.getApiClass(MajorDetailsInterface.class
        ).postData(Id);
        prePostData.enqueue(new MyHttpCallBack<MajorDetailsBean>() {
            @Override
            public void onSuccess(Call<MajorDetailsBean> call, Object o) {
                // The callback delivers the body as Object, so it is cast back. A null body, or
                // any code other than 0, is ignored.
                MajorDetailsBean majorDetailsBean = (MajorDetailsBean) o;
                if (majorDetailsBean!=null&&majorDetailsBean.getCode()==0){
                    YkProfessionalBean ykProfessionalBean = majorDetailsBean.getYkProfessional();
                    if (ykProfessionalBean!=null){
                        setData(ykProfessionalBean);
                    }
                }
            }

            @Override
            public void onFail(Call<MajorDetailsBean> call, MyHttpCallBack.Error error, String errorMessage) {

            }
        });

    }
    /**
     * Each part is optional: an empty photo URL keeps the ImageView as inflated, and empty
     * introduce text leaves the WebView unloaded.
     */
    private void setData(YkProfessionalBean majorDetailsBean) {
        String photo = majorDetailsBean.getPhoto();
        if (!TextUtils.isEmpty(photo)){
            Glide.with(this).load(photo).into(ivHead);
        }
        String introduce =majorDetailsBean.getIntroduce();
        if (!TextUtils.isEmpty(introduce)) {
            mWeb.getSettings().setJavaScriptEnabled(true);
            // The introduce text is loaded as a whole HTML document with an empty base URL and
            // UTF-8 encoding.
            mWeb.loadDataWithBaseURL("", introduce, "text/html", "UTF-8", null);
        }
    }
    /**
     * Wraps body HTML in a page whose viewport is the device width. Its styles stretch images to
     * full width with auto height, zero the margins and use 14px text in #111111.
     */
    public String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, " +
                "initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; " +
                "height:auto;}*{margin:0px;}{font-size:10px;}</style><style>* {font-size:14px;}" +
                " p {color:#111111;}div {color:#111111;}  a {color:#111111;} img {width:100%; height:auto;}*{margin:0px;}}" +
                "</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }
}
