/*
 * Shows a list of free past exam papers for either a province or a school, under a cover image and
 * title passed in by the launching intent. initView reads the extras, sets up the list and sends
 * the first request. The year and major pickers update the year and proId fields and call postData
 * again, so each request carries whatever filters are set at that moment. Tapping a paper opens
 * TestGuideActivity when mLogin reports a logged-in user, and opens the phone login screen
 * otherwise.
 */
package com.lanrario.yikaotianxia.aaversion.tiku;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.FreeTopicListInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.login.LoginPhoneActivity;
import com.lanrario.yikaotianxia.tiku.FreeTopicAdapter;
import com.lanrario.yikaotianxia.tiku.FreeTopicBean;
import com.lanrario.yikaotianxia.tiku.TestGuideActivity;
import com.lanrario.yikaotianxia.util.AppLog;
import com.lanrario.yikaotianxia.util.HsOptionUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class TiKuListActivity extends BaseActivity {

    @BindView(R.id.fengmian_iv)
    ImageView ivFenMian;

    @BindView(R.id.title_nian)
    TextView tvNianTitle;
    @BindView(R.id.title_zy)
    TextView tvMajor;

    @BindView(R.id.rv_rv)
    RecyclerView mRvFree;
    FreeTopicAdapter mFreeAdapter;

    @BindView(R.id.view_need_offset)
    LinearLayout viewNeedOffSet;
    @BindView(R.id.top_title_tv)
    TextView tvTopTitle;

    /**
     * Selected major id. A value of 0 means no major filter, and proId is then left out of the
     * request.
     */
    int proId;
    /**
     * Selected year text, such as "2005". When it is null or empty, the year filter is left out of
     * the request.
     */
    String year;
    String beijin,title;
    int id;


    /**
     * Read from the "isTk" extra. When true, the list is filtered by area using the title; when
     * false, it is filtered by school using id.
     */
    boolean isProvince;

    @Override
    public void initView() {
        // Sets the status bar translucent over the cover image with alpha 0 and offsets
        // viewNeedOffSet so the top bar is not covered.
        StatusBarUtil.setTranslucentForImageView(this,0,viewNeedOffSet);

        title=getIntent().getStringExtra("title");
        beijin=getIntent().getStringExtra("beijin");
        id=getIntent().getIntExtra("id",0);
        isProvince=getIntent().getBooleanExtra("isTk",false);
        // Without a title extra, the top bar keeps the text from its layout.
        if (title!=null){
            tvTopTitle.setText(title);
        }
        Glide.with(this).load(beijin).apply(HsOptionUtil.getDefaultOption()).into(ivFenMian);
        initRv();
        postData();
    }

    private void initRv() {
        mRvFree.setLayoutManager(new LinearLayoutManager(this));
        mFreeAdapter = new FreeTopicAdapter(R.layout.item_tiku_list_lay);
        mRvFree.setAdapter(mFreeAdapter);
        mFreeAdapter.setEmptyView(getEmpty());
        // Reads the tapped row from the adapter's current data, which postData replaces on each
        // load. The row's id and title are passed on as realTitlesId and realTitlesTitle.
        mFreeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mLogin.isLogin()) {
                    FreeTopicBean.RowsBean item = (FreeTopicBean.RowsBean) adapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putInt("realTitlesId", item.getId());
                    bundle.putString("realTitlesTitle", item.getTitle());
                    bundle.putString("bar", "真题练习");
                    ActivityUtils.startActivity(bundle, TestGuideActivity.class);
                }else {
                    ActivityUtils.startActivity(LoginPhoneActivity.class);
                }
            }
        });
    }

    /**
     * Builds the filter map from the current fields and loads the list. It runs once at start and
     * again after each picker choice. For example, with isProvince false, id 12, year "2005" and
     * proId 0, the map is rtSchool=12, rtType=1, nianfen=2005.
     */
    private void postData() {
        Map<String, String> postMap = new HashMap<>();
        if (isProvince){
            postMap.put("area",title);
            postMap.put("rtType","0");
        }else {
            postMap.put("rtSchool",id+"");
            postMap.put("rtType","1");
        }
        if (!TextUtils.isEmpty(year)) {
            postMap.put("nianfen", year);

        }

        if (proId != 0) {
            postMap.put("proId", proId + "");
        }
        AppLog.e("-TiKuListActivity-00" + postMap.toString());
        AppLog.e("url:-https://www.tiku-app.example/YK/api/ykRealTitle/freeTitle");
        // On failure the list is cleared and a message is shown.
        MyHttpUtil.getApiClass(FreeTopicListInterface.class).postData(postMap).enqueue(new MyHttpCallBack<FreeTopicBean>() {
            @Override
            public void onFail(Call<FreeTopicBean> call, MyHttpCallBack.Error error, String message) {
                mFreeAdapter.setNewData(null);
                ToastUtils.showShort(TextUtils.isEmpty(message) ? "加载失败" : message);
            }

            @Override
            public void onSuccess(Call<FreeTopicBean> call, Object o) {
                // A response with a nonzero code or null rows leaves the previously shown list in
                // place, unlike the failure path.
                FreeTopicBean data = (FreeTopicBean) o;
                if (data != null && data.getCode() == 0) {
                    List<FreeTopicBean.RowsBean> rowsBeanList = data.getRows();
                    if (rowsBeanList != null) {
                        mFreeAdapter.setNewData(rowsBeanList);
                    }
                }
            }
        });
    }

    /**
     * The year and major rows open picker dialogs, and their callbacks fetch the list again.
     */
    @OnClick({R.id.back_iv,R.id.ll_nianfen,R.id.ll_zy})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.back_iv:
                finish();
                break;


            case R.id.ll_nianfen:
                showNianDialog();
                break;
            case R.id.ll_zy:

                showMajorDialog();
                break;
        }

    }

    /**
     * An empty title from the dialog (cancel, or confirm with nothing picked) clears the year
     * filter and restores the "年份" label. Otherwise a pick such as "2005" shows as "2005年". The
     * dialog is dismissed here, not by the dialog itself.
     */
    private void showNianDialog() {

        YearSelectFragment yearDialog = new YearSelectFragment();
        yearDialog.setClickSting(new YearSelectFragment.ItemClickSting() {
            @Override
            public void onClickItem(int id, String title) {
                if (TextUtils.isEmpty(title)) {
                    year = "";
                    tvNianTitle.setText("年份");
                } else {
                    year = title;
                    tvNianTitle.setText(year + "年");
                }
                postData();
                yearDialog.dismiss();

            }
        });
        yearDialog.show(getSupportFragmentManager(), "year");
    }

    /**
     * An empty or null title clears the major filter by setting proId to 0 and restoring the "专业"
     * label. Otherwise the picked id becomes proId. The dialog is dismissed here after the new
     * request starts.
     */
    private  void showMajorDialog(){
        ZhuanYeSelectFragment dialog=new ZhuanYeSelectFragment();
        dialog.setClickSting(new ZhuanYeSelectFragment.ItemClickSting() {
            @Override
            public void onClickItem(int id, String title) {
                if (TextUtils.isEmpty(title)){
                    tvMajor.setText("专业");
                    proId=0;
                }else {
                    tvMajor.setText(title);
                    proId=id;
                }
                postData();
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(),"zyd");
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_ti_ku_list;
    }

}
