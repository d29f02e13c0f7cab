/*
 * Shows up to four news rows for either an area or a school, chosen from the fragment arguments,
 * and opens NewsDetailsActivity for a tapped row. initView reads id, area and schoolId and builds
 * the list over the data field, and onLoadData sends one request. setData then marks the first
 * returned row with customType 1 and the others with 0 before replacing the list contents. The
 * adapter starts with an empty list and an empty view, and the empty view stays up if the response
 * brings no rows.
 */
package com.lanrario.yikaotianxia.aaversion.province.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.province.adapter.ZiXunNewAdapter;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.NewsListInterface;
import com.lanrario.yikaotianxia.base.BaseLazyFragment;
import com.lanrario.yikaotianxia.home.zx.InformationListBean;
import com.lanrario.yikaotianxia.home.zx.NewsDetailsActivity;
import com.lanrario.yikaotianxia.home.zx.NewsTypeBean;
import com.lanrario.yikaotianxia.util.AppLog;
import com.lanrario.yikaotianxia.util.DialogUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.MyToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class NewZiXunFragment extends BaseLazyFragment {
    @BindView(R.id.zixun_rv)
    RecyclerView mRv;
    ZiXunNewAdapter mAdapter;
    int id;
    String area;
    int schoolId;
    @Override
    public int getViewId() {
        return R.layout.fragment_new_zi_xun;
    }
    /**
     * Handed to the adapter at construction; setData passes the response list to setNewData
     * instead of adding to this list.
     */
    List<InformationListBean.RowsBean> data=new ArrayList<>();
    @Override
    public void initView() {
        id=getArguments().getInt("id");
        area=getArguments().getString("area");
        schoolId=getArguments().getInt("schoolId");

        initRv();
    }
    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter=new ZiXunNewAdapter(data);
        mRv.setAdapter(mAdapter);
        mAdapter.setEmptyView(getSmallEmpty());

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                InformationListBean.RowsBean item= (InformationListBean.RowsBean) adapter.getData().get(position);
                // This local id is the tapped row's id and hides the fragment's id field inside
                // the listener.
                int id=item.getId();
                NewsTypeBean news=item.getYkInformationType();
                // Stays an empty string when the row has no type object; the detail screen
                // receives type as a String, unlike the int type used by the class fragments.
                String type="";
                if (news!=null){
                    type=news.getName();
                }
                Bundle bundle=new Bundle();
                bundle.putInt("id",id);
                bundle.putString("type",type);
                ActivityUtils.startActivity(bundle, NewsDetailsActivity.class);
            }
        });
    }

    @Override
    public void onLoadData() {
        postData();
    }
    private void postData() {
        Map<String, String> map = new HashMap<>();
        // A non-empty area selects the area query (iaddr, itype 0), and otherwise the school query
        // is used (ischool, itype 1); with area null and schoolId 12 the map gets ischool "12" and
        // itype "1".
        if (!TextUtils.isEmpty(area)) {
            map.put("iaddr", area);
            map.put("itype", "0");
        }else {
            map.put("ischool", schoolId + "");
            map.put("itype", "1");
        }
        // id 0 sends tuijian 0 and no zixuntype, and any other id is sent as zixuntype, so id 5
        // gives zixuntype "5".
        if (id == 0) {
            map.put("tuijian", "0");
        }
        if (id != 0) {
            map.put("zixuntype", id + "");
        }
        map.put("pageSize", "4");
        map.put("pageNum", "1");
        MyHttpUtil.getApiClass(NewsListInterface.class).postData(map).enqueue(new MyHttpCallBack<InformationListBean>() {
            @Override
            public void onSuccess(Call<InformationListBean> call, Object data) {
                InformationListBean responseBean = (InformationListBean) data;
                // The loading dialog is hidden on success, before the code is checked; the failure
                // path does not hide it.
                DialogUtil.hindLoading();
                if (responseBean != null && responseBean.getCode() == 0) {
                    List<InformationListBean.RowsBean> rows = responseBean.getRows();
                    // The log reads only the first row and is guarded against a null or empty
                    // list.
                    if (rows != null && !rows.isEmpty()) {
                        AppLog.e("资讯  12121 " + rows.get(0).getPhoto());
                    }
                    setData(rows);

                }
            }

            @Override
            public void onFail(Call<InformationListBean> call, MyHttpCallBack.Error error, String msg) {
                // Failure shows the message as a short toast and leaves the list unchanged.
                MyToastUtil.showShort(msg);
            }
        });
    }

    private void setData(List<InformationListBean.RowsBean> rows) {
        // Null or empty rows are ignored, so the earlier contents or the empty view remain.
        if (rows!=null&&rows.size()>0){
            for (int i=0;i<rows.size();i++){
                InformationListBean.RowsBean item=rows.get(i);
                // For four rows customType becomes 1, 0, 0, 0, the two values ZiXunNewAdapter
                // registers layouts for.
                if (i==0){
                    item.customType=1;
                }else {
                    item.customType=0;
                }
            }
            mAdapter.setNewData(rows);
        }
    }
}
