/*
 * Shows up to five goods for one school in a horizontal row and opens a detail screen when an item
 * is tapped. initView reads the "id" and "schoolId" arguments and builds the row. onLoadData then
 * posts a query with type "2" whose rows replace the adapter data. After each reply with code 0,
 * it posts a ViewEvent tagged 2 on the default EventBus, flagged true when no rows came back.
 */
package com.lanrario.yikaotianxia.aaversion.school.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.shouye.adapter.HomeHotKcAdapter;
import com.lanrario.yikaotianxia.api.GoodsInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.base.BaseLazyFragment;
import com.lanrario.yikaotianxia.event.ViewEvent;
import com.lanrario.yikaotianxia.home.bx.ClassDetailsActivity;
import com.lanrario.yikaotianxia.home.kc.ClassBean;
import com.lanrario.yikaotianxia.home.kc.ClassDetailsBean;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class KcSchoolNewFragment extends BaseLazyFragment {


    @BindView(R.id.major_rv)
    RecyclerView mRv;
    /**
     * Created in initRv; each successful reply in postData replaces its whole data set.
     */
    HomeHotKcAdapter mAdapter;
    /**
     * Holds the "id" argument; 0 means no "pId" filter is sent.
     */
    int id;
    int schoolId;

    @Override
    public void initView() {
        // Bundle.getInt returns 0 for a missing key, so an absent "id" or "schoolId" becomes 0.
        // postData reads these fields, so they must be set before it runs.
        id=getArguments().getInt("id");
        schoolId=getArguments().getInt("schoolId");
        initRv();

    }

    private void initRv() {
        LinearLayoutManager manager=new LinearLayoutManager(getActivity());
        // HORIZONTAL makes the items scroll sideways in one row instead of stacking.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRv.setLayoutManager(manager);

    mAdapter=new HomeHotKcAdapter(R.layout.item_new_hot_kc);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The local id here shadows the fragment's id field and holds the tapped item's
                // own id.
                ClassDetailsBean bean = (ClassDetailsBean) adapter.getData().get(position);
                int type = bean.getType();
                int id = bean.getId();
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                bundle.putInt("type", type);
                // The detail screen gets the tapped item's id and type, not this fragment's
                // arguments.
                ActivityUtils.startActivity(bundle, ClassDetailsActivity.class);
            }
        });
    }

    @Override
    public void onLoadData() {
        // Each call sends a new request, and its reply replaces the list rather than appending to
        // it.
        postData();
    }

    private void postData() {
        Map<String, String> map = new HashMap<>();
        // Always asks for page 1 with five items and type "2". For example, id 0 and schoolId 9
        // send no "pId" and "gIschool"="9".
        map.put("pageSize", "5");
        map.put("pageNum", "1");
        map.put("type", "2");
        map.put("free","0");
        if(id!=0){
            map.put("pId",id+"");
        }
        map.put("gIschool",schoolId+"");
        map.put("gItype","1");
        MyHttpUtil.getApiClass(GoodsInterface.class).postData(map).enqueue(new MyHttpCallBack<ClassBean>() {
            @Override
            public void onSuccess(Call<ClassBean> call, Object t) {
                ClassBean bean= (ClassBean) t;
                // A null reply or a non-zero code leaves the current items in place and posts no
                // event.
                if(bean!=null&&bean.getCode()==0){
                    List<ClassDetailsBean> rows = bean.getRows();
                    mAdapter.setNewData(rows);
                    // The event's flag is true only for an empty row list, so listeners can hide
                    // or show this section.
                    if(rows.size()==0){
                        EventBus.getDefault().post(new ViewEvent(2,true));
                    }else{
                        EventBus.getDefault().post(new ViewEvent(2,false));
                    }
                }
            }

            @Override
            public void onFail(Call<ClassBean> call, MyHttpCallBack.Error error, String msg) {

            }
        });
    }
    @Override
    public int getViewId() {
        // Uses the same layout as BxSchoolNewFragment, which is why its RecyclerView is bound from
        // major_rv.
        return R.layout.fragment_major_new;
    }

}
