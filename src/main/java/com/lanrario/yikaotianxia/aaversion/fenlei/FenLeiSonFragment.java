/*
 * Shows one sub-tab's list of items, fetched ten per page by a form POST filtered by type, an
 * optional parent category id, and either area or school. onLoadData and pull-to-refresh call
 * postData(true), which shows the loading view and replaces the list. Load-more bumps pageNum and
 * calls postData(false), which appends and steps pageNum back when the request fails. The response
 * total is kept in allTotal and compared with the adapter size to stop paging, and tapping a row
 * opens ClassDetailsActivity with the row's id and type.
 */
package com.lanrario.yikaotianxia.aaversion.fenlei;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.shouye.adapter.HomeNewTkBxAdapter;
import com.lanrario.yikaotianxia.base.BaseLazyFragment;
import com.lanrario.yikaotianxia.home.bx.ClassDetailsActivity;
import com.lanrario.yikaotianxia.http.OkHttp3Utils;
import com.lanrario.yikaotianxia.http.ResultListener;
import com.lanrario.yikaotianxia.model.ClassBanXBean;
import com.lanrario.yikaotianxia.util.AppLog;
import com.lanrario.yikaotianxia.util.MyToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FenLeiSonFragment extends BaseLazyFragment {

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    int cusType;
    int topId;
    String province;
    HomeNewTkBxAdapter mAdapter;
    /**
     * One-based page index sent as "pageNum".
     */
    int pageNum = 1;
    @BindView(R.id.rv_rv)
    RecyclerView mRv;
    /**
     * Stays 0 until a reply with code 0 and a non-zero total arrives.
     */
    int allTotal;
    int schoolId;

    @Override
    public void onLoadData() {
        // Uses whatever pageNum holds, 1 on the first load, and replaces the list.
        postData(true);
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_fen_lei_son;
    }

    @Override
    public void initView() {
        // Keys written by FenLeiSonFragmentAdapter.getItem.
        cusType = getArguments().getInt("type");
        topId = getArguments().getInt("id");
        province = getArguments().getString("area");
        schoolId = getArguments().getInt("school");
        initRv();
    }

    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new HomeNewTkBxAdapter(R.layout.item_fenlei_bx_layout);
        mRv.setAdapter(mAdapter);
        // Shown while the adapter holds no rows.
        mAdapter.setEmptyView(getEmpty());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's type arrives as a string and is parsed to an int for the details
                // screen.
                ClassBanXBean classBanXB = (ClassBanXBean) adapter.getData().get(position);
                String type = classBanXB.getType();
                int id = classBanXB.getId();
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                bundle.putInt("type", Integer.parseInt(type));
                ActivityUtils.startActivity(bundle, ClassDetailsActivity.class);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                postData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Paging stops once the adapter holds as many rows as the server total: with total
                // 23 and 10 per page, three loads give 10, 20 and 23 rows, and the fourth attempt
                // stops here.
                if (allTotal == mAdapter.getData().size()) {
                    refreshLayout.finishLoadMore();
                    MyToastUtil.showShort("没有更多了");
                    return;
                }
                // pageNum grows here, a failed load-more steps it back, and refresh resets it to 1.
                pageNum++;
                postData(false);
            }
        });
    }

    /**
     * loading true marks a first load or refresh, shows the loading view and replaces the list;
     * false marks a load-more that appends rows.
     */
    private void postData(boolean loading) {
        if (loading) showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", "10");
        map.put("pageNum", ""+pageNum);
        map.put("type", ""+cusType);
        map.put("free", "0");
        // The prepended tab has topId 0, so no pId is sent for it.
        if (topId != 0) {
            map.put("pId", "" + topId);
        }
        // Same area-or-school choice as the detail screen: area with gItype 0, else gIschool with
        // gItype 1.
        if (!TextUtils.isEmpty(province)) {
            map.put("area", province);
            map.put("gItype", "0");
        } else {
            map.put("gItype", "1");
            map.put("gIschool", "" + schoolId);
        }
        AppLog.e("班型 -map-fenlei son-- "+map.toString());
        OkHttp3Utils.sendPostRequest("https://shop.example/YK/api/ykGoods/list", map, new ResultListener() {
            @Override
            public void onFilure(Call call) {
                hideLoading();
                // Only a load-more undoes its page increment; a failed first load or refresh
                // leaves pageNum as it was.
                if (!loading) {
                    pageNum--;
                }
                // unbind sets refreshLayout to null, so a reply arriving after the view is gone
                // skips the indicator calls.
                if (refreshLayout!=null){
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onSucess(Call call, String result) {

                List<ClassBanXBean> beans = new ArrayList<>();
                try {
                    JSONObject json = new JSONObject(result);

                    int total = json.optInt("total");
                    int code = json.optInt("code");
                    // Rows are read only when total is non-zero and code is 0; a non-zero code on
                    // load-more undoes the page increment.
                    if (total != 0 && code == 0) {
                        // remembered so load-more can tell when every row is shown
                        allTotal = total;
                        JSONArray jsonArray = json.optJSONArray("rows");

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jb = jsonArray.getJSONObject(i);
                            // Each row is re-serialised and mapped to ClassBanXBean with Gson.
                            ClassBanXBean homeClassBean = new Gson().fromJson(jb.toString(), ClassBanXBean.class);
                            beans.add(homeClassBean);
                        }
                        if (loading) {
                            mAdapter.setNewData(beans);
                        } else {
                            mAdapter.addData(beans);
                        }
                    } else if (code != 0 && !loading) {
                        pageNum--;
                    }
                    hideLoading();
                    // Both indicators are finished whichever gesture started the request.
                    if (refreshLayout!=null){
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    hideLoading();
                    if (refreshLayout!=null){
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                }
                AppLog.e("班型 -返回 --- "+result);
            }
        });
    }

}
