/*
 * Shows the signed-in user's courses in a pull-to-refresh list and opens the learn, homework or
 * question screen for a tapped course button. initView reads the filter arguments into fields and
 * wires the list; postClass builds the request from those fields and is called both from
 * onLoadData and from pull-to-refresh. The response's "courses" array is turned into
 * ClassKeChengBean items that replace the adapter's data, and item child clicks read back from
 * that same data list. The views are injected through the generated MineLearnFragment_ViewBinding.
 */
package com.lanrario.yikaotianxia.study;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.me.MineHomeWorkDaYiActivity;
import com.lanrario.yikaotianxia.aaversion.work.HomeWorkActivity;
import com.lanrario.yikaotianxia.base.BaseLazyFragment;
import com.lanrario.yikaotianxia.http.OkHttp3Utils;
import com.lanrario.yikaotianxia.http.ResultListener;
import com.lanrario.yikaotianxia.learn.LearnActivity;
import com.lanrario.yikaotianxia.model.ClassKeChengBean;
import com.lanrario.yikaotianxia.util.AppLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MineLearnFragment extends BaseLazyFragment {
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.study_rv)
    RecyclerView mRv;
    /**
     * Filter values copied from the arguments in initView; postClass reads them on every request,
     * so they must be set before the first load.
     */
    int courseTypeId;
    int schoolId;
    String area;
    boolean isTk;
    String ids;
    StudyItemAdapterNew mAdapter;
    @Override
    public int getViewId() {
        return R.layout.fragment_mine_learn;
    }

    @Override
    public void initView() {
        // getArguments() must be non-null here; a missing int or boolean key yields 0 or false,
        // which postClass treats as "no filter" for id and school.
        courseTypeId = getArguments().getInt("id");
        schoolId = getArguments().getInt("school");
        area = getArguments().getString("area");
        isTk = getArguments().getBoolean("isTk");
        ids = getArguments().getString("ids");
        initRv();
    }

    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new StudyItemAdapterNew(R.layout.item_my_learn_new_lay);
        mRv.setAdapter(mAdapter);
        // With an empty data list the adapter shows this view instead of rows, which is what a
        // failed code or missing array produces.
        mAdapter.setEmptyView(getEmpty());
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, the same list setNewData last
                // supplied.
                List<ClassKeChengBean> list = (List<ClassKeChengBean>) adapter.getData();
                ClassKeChengBean bean = list.get(position);
                int id1 = bean.getId();
                String title = bean.getTitle();
                String details = bean.getDetails();
                String photo = bean.getPhoto();

                // Only the learn screen also gets details and photo; the homework and question
                // screens receive just id and title, and clicks on any other child view do
                // nothing.
                if (view.getId() == R.id.st_kaisi){
                    Bundle bundle = new Bundle();
                    bundle.putInt("id",id1);
                    bundle.putString("title",title);
                    bundle.putString("details",details);
                    bundle.putString("photo",photo);
                    ActivityUtils.startActivity(bundle,LearnActivity.class);
                }else if (view.getId() == R.id.st_jiaozuoye){

                    Bundle bundle = new Bundle();
                    bundle.putInt("id",id1);
                    bundle.putString("title",title);
                    ActivityUtils.startActivity(bundle,HomeWorkActivity.class);
                }else if (view.getId() == R.id.st_jiehuo){
                    Bundle bundle = new Bundle();
                    bundle.putInt("id",id1);
                    bundle.putString("title",title);
                    ActivityUtils.startActivity(bundle,MineHomeWorkDaYiActivity.class);
                }

            }
        });
        // Pull-to-refresh reruns the same request with unchanged filters; finishRefresh in the
        // callbacks ends the spinner.
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                postClass();
            }
        });
    }

    @Override
    public void onLoadData() {
        postClass();

    }

    /**
     * Builds the form parameters from the fragment's filter fields and posts them; each call
     * replaces the whole list rather than appending.
     */
    private void postClass() {
        showLoading();
        int id = SPUtils.getInstance().getInt("yk_userId");
        Map<String, String> parpm = new HashMap<>();
        parpm.put("id", id + "");
        // courseType and gIschool are sent only when nonzero, and area and ids only when
        // non-empty, so absent arguments drop the filter from the request.
        if (courseTypeId!=0){

            parpm.put("courseType", courseTypeId + "");
        }
        // gItype is always sent: "0" when isTk is true, otherwise "1". zhibotype is likewise
        // always "0".
        if (isTk){
            parpm.put("gItype", "0");
        }else {
            parpm.put("gItype", "1");
        }

        if (!TextUtils.isEmpty(area)){

            parpm.put("area", area);
        }
        if (schoolId!=0){

            parpm.put("gIschool", schoolId + "");
        }

        if (!TextUtils.isEmpty(ids)){

            parpm.put("ids", ids);
        }

        parpm.put("zhibotype", "0");
        AppLog.e("----mine--map====="+parpm.toString());
        OkHttp3Utils.sendPostRequest("https://www.app-host.example/YK/api/ykGoods/mycourses2", parpm, new ResultListener() {
            @Override
            public void onFilure(Call call) {
                // mRefresh is null-checked because unbind in the binding class clears it, so a
                // response arriving after the view is gone must not touch it.
                if (mRefresh != null)
                    mRefresh.finishRefresh();
                hideLoading();
            }

            @Override
            public void onSucess(Call call, String responseBean) {
                hideLoading();
                if (mRefresh != null)
                    mRefresh.finishRefresh();

                try {

                    List<ClassKeChengBean> mList = new ArrayList<>();

                    AppLog.e("----mine--responseBean====="+responseBean);
                    JSONObject obj = new JSONObject(responseBean);
                    // Any code other than 0 leaves mList empty, so the list is cleared and the
                    // empty view shown.
                    if (obj.optInt("code")==0){

                        JSONArray jarray = obj.optJSONArray("courses");
                        // the list may be missing from the response
                        if (jarray != null) {
                            for (int i = 0; i < jarray.length(); i++) {
                                JSONObject jobj = jarray.getJSONObject(i);
                                // Each array element is re-serialised to text and parsed into a
                                // ClassKeChengBean by Gson.
                                ClassKeChengBean bean = new Gson().fromJson(jobj.toString(), ClassKeChengBean.class);
                                mList.add(bean);
                            }
                        }
                    }


                    // Reached for code 0 and non-zero codes alike; a JSONException thrown above
                    // skips this line and leaves the previous data on screen.
                    mAdapter.setNewData(mList);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

    }
}
