/*
 * Fills a horizontal strip with up to five items fetched for the id and area passed in the
 * arguments; the request matches BxProNewFragment's except that type is 2. onLoadData sends the
 * form post, and the success callback parses the rows array item by item into ClassKeChengBean
 * with Gson, hands the list to the adapter and posts a ViewEvent tagged 2 saying whether the list
 * is empty. A tap opens ClassDetailsActivity with the item's id and its type parsed to an int.
 */
package com.lanrario.yikaotianxia.aaversion.province.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.shouye.adapter.HomeHotKcAdapterNew;
import com.lanrario.yikaotianxia.base.BaseLazyFragment;
import com.lanrario.yikaotianxia.event.ViewEvent;
import com.lanrario.yikaotianxia.home.bx.ClassDetailsActivity;
import com.lanrario.yikaotianxia.http.OkHttp3Utils;
import com.lanrario.yikaotianxia.http.ResultListener;
import com.lanrario.yikaotianxia.model.ClassKeChengBean;
import com.lanrario.yikaotianxia.util.AppLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KcProNewFragment extends BaseLazyFragment {
    @BindView(R.id.major_rv)
    RecyclerView mRv;
    HomeHotKcAdapterNew mAdapter;
    int id;
    /**
     * Null if the argument is absent; it is put into the request map as it is.
     */
    String area;
    @Override
    public int getViewId() {
        return R.layout.fragment_major_new;
    }

    @Override
    public void initView() {
        id=getArguments().getInt("id");
        area=getArguments().getString("area");
        initRv();
    }

    private void initRv() {
        LinearLayoutManager mgr=new LinearLayoutManager(getActivity());
        mgr.setOrientation(RecyclerView.HORIZONTAL);
        mRv.setLayoutManager(mgr);
        mAdapter=new HomeHotKcAdapterNew(R.layout.item_new_hot_kc);
        mRv.setAdapter(mAdapter);


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ClassKeChengBean item = (ClassKeChengBean) adapter.getData().get(position);
                // parseInt throws NumberFormatException if the type string is not an integer, for
                // example when it is empty or null.
                int type=Integer.parseInt(item.getType());
                int classId = item.getId();

                Bundle bundle=new Bundle();
                bundle.putInt("id",classId);
                bundle.putInt("type",type);
                ActivityUtils.startActivity(bundle, ClassDetailsActivity.class);
            }
        });
    }

    @Override
    public void onLoadData() {
        postData();
    }

    private void postData() {
        Map<String,String> map = new HashMap<>();
        map.put("pageSize", "5");
        map.put("pageNum", "1");
        map.put("type", "2");
        map.put("free", "0");
        // pId is sent only for a nonzero id; with id 7 the map gets pId "7".
        if (id!=0){
            map.put("pId", id+"");
        }
        map.put("area", area);
        map.put("gItype", "0");
        AppLog.e("统考课程---responseBean---" +  map);
        OkHttp3Utils.sendPostRequest("https://www.edu-portal.example/YK/api/ykGoods/list", map, new ResultListener() {
            @Override
            public void onSucess(Call call, String json) {
                try {
                    AppLog.e("统考课程---ClassKeChengBean---" + json);
                    List<ClassKeChengBean> list = new ArrayList<>();
                    JSONObject jsonObject=new JSONObject(json);
                    // A missing or non-numeric code reads as 0 and goes down the success path.
                    int code=jsonObject.optInt("code");
                    if (code==0){
                        JSONArray array=jsonObject.optJSONArray("rows");
                        for (int i=0;i<array.length();i++){
                            JSONObject object=array.getJSONObject(i);
                            ClassKeChengBean bean=new Gson().fromJson(object.toString(), ClassKeChengBean.class);
                            list.add(bean);
                        }
                    }
                    // Reached for every parsed response, so a nonzero code replaces the items with
                    // an empty list.
                    mAdapter.setNewData(list);

                    // Tag 2 separates this event from the 1 and 3 sent by the sibling fragments;
                    // true means there is nothing to show.
                    if (list.size()==0){
                        //无数据
                        EventBus.getDefault().post(new ViewEvent(2,true));
                    }else {
                        EventBus.getDefault().post(new ViewEvent(2,false));
                    }

                } catch (JSONException e) {
                    // A JSON error leaves the current items in place and posts no event.
                    e.printStackTrace();
                }

            }

            // Failure is silent: no toast, no event and no change to the strip.
            @Override
            public void onFilure(Call call) {

            }
        });
    }
}
