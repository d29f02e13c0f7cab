/*
 * Lists the current user's courses for one category and opens a course's detail list when a row is
 * tapped. initView registers with EventBus, builds the RecyclerView and its adapter, then posts a
 * form request. The JSON reply's "courses" array is parsed one element at a time into CoursesBean
 * and handed to the adapter. initRv must run before postData, because the response callback writes
 * into mAdapter. A FreshEvent of type 0 repeats the request, and the EventBus registration is
 * undone in onDestroy.
 */
package com.lanrario.yikaotianxia.aaversion.xuexi;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.base.BaseFragment;
import com.lanrario.yikaotianxia.event.FreshEvent;
import com.lanrario.yikaotianxia.http.OkHttp3Utils;
import com.lanrario.yikaotianxia.http.ResultListener;
import com.lanrario.yikaotianxia.study.CoursesBean;
import com.lanrario.yikaotianxia.util.AppLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MineStudyTkFragment extends BaseFragment {


    @BindView(R.id.rv_rv)
    RecyclerView mRv;

    /**
     * Created in initRv. Both the response callback and the row click listener use it.
     */
    MineStudyNormalAdapterNew mAdapter;
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        initRv();
        postData();
    }
    private void postData() {
        showLoading();
        Map<String,String> map = new HashMap<>();
        // The user id is read as an int from SPUtils under "yk_userId" and sent as text.
        map.put("id",SPUtils.getInstance().getInt("yk_userId")+"");
        map.put("zhibotype","0");
        // gItype "0" is the one form value that differs from MineStudyXkFragment, which sends "1".
        map.put("gItype","0");
        AppLog.e("---map--"+map.toString());

        OkHttp3Utils.sendPostRequest("https://api.example/YK/api/ykGoods/mycourses", map, new ResultListener(){

            @Override
            public void onFilure(Call call) {
                // A failure only hides the loading state; the list keeps what it showed before.
                hideLoading();
            }

            @Override
            public void onSucess(Call call, String result) {
                hideLoading();
                // A new list is built per response, so setNewData replaces the rows rather than
                // adding to them.
                List<CoursesBean> list = new ArrayList<>();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getJSONArray throws JSONException when "courses" is missing or is not an
                    // array. That exception is caught below, and the adapter is left untouched.
                    JSONArray array = jsonObject.getJSONArray("courses");
                    if (null != array || !array.toString().equals("[]")) {
                        for (int i = 0 ; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            // Each array element is turned back into a JSON string and mapped by
                            // Gson onto CoursesBean.
                            CoursesBean item = new Gson().fromJson(object.toString(), CoursesBean.class);
                            list.add(item);
                        }
                        mAdapter.setNewData(list);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MineStudyNormalAdapterNew(R.layout.item_study_mine_normal);
        mRv.setAdapter(mAdapter);
        // The view from getEmpty() is shown while the adapter holds no rows.
        mAdapter.setEmptyView(getEmpty());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CoursesBean coursesBean= (CoursesBean) adapter.getData().get(position);
                // The type decides the "ids" extra. "1" passes the course's courses string, "2"
                // passes its own id as text (id 12 gives "12"), and anything else passes "".
                String type = coursesBean.getType();
                int id = coursesBean.getId();
                Bundle bundle = new Bundle();
                String courses = coursesBean.getCourses();
                if ("1".equals(type)){
                    bundle.putString("ids", courses);
                }else if("2".equals(type)){
                    bundle.putString("ids", id+"");
                }else{
                    bundle.putString("ids", "");
                }
                // isTk true marks pages opened from this list. MineStudyXkFragment passes false.
                bundle.putBoolean("isTk",true);
                ActivityUtils.startActivity(bundle, MineXueXiListActivity.class);

            }
        });
    }

    /**
     * Delivered on the main thread, so postData's loading and adapter calls run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(FreshEvent event){
        if (event.getType() == 0) {
            postData();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Override
    public int getViewId() {
        return R.layout.fragment_mine_study_tk;
    }
}
