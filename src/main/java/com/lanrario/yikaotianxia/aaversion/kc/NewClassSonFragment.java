/*
 * Shows a paged two-column grid of courses for one category, with pull-to-refresh and load-more.
 * initView reads area, school and category id from the arguments and sets up the grid. Lazy load
 * and refresh request page 1 and replace the list, while load-more requests the next page and
 * appends. Every request goes through postData, which picks filters from area, school and id, and
 * its callback parses the rows into course items. pageNum and allTotal are shared by the listeners
 * and the callback.
 */
package com.lanrario.yikaotianxia.aaversion.kc;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.lanrario.yikaotianxia.aaversion.shouye.adapter.HomeHotKcAdapterArea;
import com.lanrario.yikaotianxia.base.BaseLazyFragment;
import com.lanrario.yikaotianxia.home.bx.ClassDetailsActivity;
import com.lanrario.yikaotianxia.http.OkHttp3Utils;
import com.lanrario.yikaotianxia.http.ResultListener;
import com.lanrario.yikaotianxia.model.YkGoodsTui;
import com.lanrario.yikaotianxia.model.YkProfessional;
import com.lanrario.yikaotianxia.util.MyToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewClassSonFragment extends BaseLazyFragment {


    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_rv)
    RecyclerView mRv;
    HomeHotKcAdapterArea mKcAdapter;
    String area;
    /**
     * pageNum starts at 1. allTotal is the total row count from the last successful reply and
     * decides whether load-more fetches.
     */
    int pageNum = 1, pageSize = 10, allTotal;
    int id, schoolId;

    @Override
    public int getViewId() {
        return R.layout.fragment_new_class_son;
    }

    @Override
    public void initView() {
        area = getArguments().getString("area");
        id = getArguments().getInt("id");
        schoolId = getArguments().getInt("school");
        initRv();
    }

    private void initRv() {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        mRv.setLayoutManager(manager);
        mKcAdapter = new HomeHotKcAdapterArea(R.layout.item_new_hot_kc3);
        mKcAdapter.setEmptyView(getEmpty());
        mRv.setAdapter(mKcAdapter);
        mKcAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Object data = adapter.getData().get(position);
                YkGoodsTui mGoods = (YkGoodsTui) data;
                String type = mGoods.getType();
                // The item's type string is parsed as an int, so a non-numeric type throws
                // NumberFormatException here.
                int bxType = Integer.parseInt(type);
                int bxid = mGoods.getId();
                Bundle bundle = new Bundle();
                bundle.putInt("id", bxid);
                bundle.putInt("type", bxType);
                ActivityUtils.startActivity(bundle, ClassDetailsActivity.class);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The page is reset before the request, so a refresh always fetches the first
                // page.
                pageNum = 1;
                postData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more stops once the shown count equals the server total, e.g. a total of 23
                // is reached after pages of 10, 10 and 3.
                if (allTotal == mKcAdapter.getData().size()) {
                    MyToastUtil.showShort("没有更多了");
                    refreshLayout.finishLoadMore();
                    return;
                }
                // The page is incremented before the request, and the failure callback undoes it.
                pageNum++;
                postData(false);
            }
        });
    }

    @Override
    public void onLoadData() {
        postData(true);
    }

    private void postData(boolean isRefresh) {
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", "" + pageSize);
        map.put("pageNum", "" + pageNum);
        map.put("type", "2");
        map.put("free", "0");
        // Same split as the category fragment: with an area, gItype is 0 and area is sent;
        // otherwise gItype is 1 and the school id is sent.
        if (!TextUtils.isEmpty(area)) {
            map.put("gItype", "0");
            map.put("area", area);
        } else {
            map.put("gItype", "1");
            map.put("gIschool", "" + schoolId);
        }
        // Id 0 is the "all" tab, so no pId filter is sent.
        if (id != 0) {
            //分类
            map.put("pId", "" + id);
        }
        OkHttp3Utils.sendPostRequest("https://www.app-backend.example/YK/api/ykGoods/list", map, new ResultListener() {
            @Override
            public void onSucess(Call call, String json) {
                // The reply can arrive after the views are unbound and refreshLayout is null; the
                // two finish calls end whichever indicator is running.
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
                if (json == null || json.equals("")) {
                    return;
                }
                List<YkGoodsTui> list = new ArrayList<>();
                try {
                    JSONObject object = new JSONObject(json);
                    String code = object.optString("code");
                    // Any code other than "0" leaves the shown list unchanged.
                    if (code.equals("0")) {
                        allTotal = object.optInt("total");
                        JSONArray array = object.optJSONArray("rows");
                        // An empty page returns early; a refresh that returns no rows clears the
                        // old items first.
                        if (array.length() == 0) {
                            if (isRefresh) {
                                mKcAdapter.setNewData(list);
                            }
                            return;
                        }
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject = array.getJSONObject(i);
                            if (jsonObject == null) {
                                continue;
                            }
                            // Each row is parsed twice: once whole as the course item, then its
                            // nested ykProfessional object is parsed separately and set on that
                            // item.
                            YkGoodsTui mGoods = new Gson().fromJson(jsonObject.toString(), YkGoodsTui.class);
                            YkProfessional professional = new Gson().fromJson(jsonObject.optString("ykProfessional"), YkProfessional.class);
                            mGoods.setYkProfessional(professional);
                            list.add(mGoods);
                        }
                        // A refresh replaces the adapter's data, and load-more appends after the
                        // existing items.
                        if (isRefresh) {
                            mKcAdapter.setNewData(list);
                        } else {
                            mKcAdapter.addData(list);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFilure(Call call) {
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
                // A failed load-more rolls the counter back so the next attempt asks for the same
                // page; a failed refresh keeps page 1.
                if (!isRefresh) {
                    pageNum--;
                }
            }
        });
    }

}
