/*
 * Shows up to five items in a horizontal strip for the id and area from the fragment arguments,
 * with the same request parameters as BooksProNewFragment except type 1. The response JSON is
 * parsed by hand: each entry of the rows array becomes a ClassKeChengBean through Gson, the
 * adapter gets the resulting list, and a ViewEvent tagged 1 reports whether it is empty. Tapping
 * an item opens ClassDetailsActivity with its id and its type parsed to an int.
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

public class BxProNewFragment extends BaseLazyFragment {
    @BindView(R.id.major_rv)
    RecyclerView mRv;
    HomeHotKcAdapterNew mAdapter;
    /**
     * 0 when the argument is absent, which drops pId from the request.
     */
    int id;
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
                // The bean carries type as a String; a value that is not a plain integer makes
                // parseInt throw NumberFormatException on tap.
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
        map.put("type", "1");
        map.put("free", "0");
        if (id!=0){
            map.put("pId", id+"");
        }
        map.put("area", area);
        map.put("gItype", "0");
        AppLog.e("统考班型------" + map.toString());
        OkHttp3Utils.sendPostRequest("https://www.edu-portal.example/YK/api/ykGoods/list", map, new ResultListener() {
            @Override
            public void onSucess(Call call, String json) {
                try {
                    AppLog.e("统考班型---ClassKeChengBean---" + json);
                    List<ClassKeChengBean> list = new ArrayList<>();
                    JSONObject jsonObject=new JSONObject(json);
                    // optInt yields 0 when code is missing or not numeric, so such a response
                    // takes the success path.
                    int code=jsonObject.optInt("code");
                    if (code==0){
                        JSONArray array=jsonObject.optJSONArray("rows");
                        for (int i=0;i<array.length();i++){
                            JSONObject object=array.getJSONObject(i);
                            // Each row object is turned back into a string and mapped onto
                            // ClassKeChengBean with a new Gson instance.
                            ClassKeChengBean bean=new Gson().fromJson(object.toString(), ClassKeChengBean.class);
                            list.add(bean);
                        }
                    }
                    // Reached for any code, so a nonzero code hands the adapter an empty list,
                    // which clears the strip and is reported as empty.
                    mAdapter.setNewData(list);

                    // Two rows post ViewEvent(1, false); zero rows or a nonzero code post
                    // ViewEvent(1, true).
                    if (list.size()==0){
                        //无数据
                        EventBus.getDefault().post(new ViewEvent(1,true));
                    }else {
                        EventBus.getDefault().post(new ViewEvent(1,false));
                    }

                } catch (JSONException e) {
                    // On a JSON error both the adapter update and the event are skipped, so the
                    // previous items stay.
                    e.printStackTrace();
                }

            }

            // Network failures change nothing on screen and post no event.
            @Override
            public void onFilure(Call call) {

            }
        });
    }
}
