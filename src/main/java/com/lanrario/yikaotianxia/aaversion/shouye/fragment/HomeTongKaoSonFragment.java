/*
 * Shows a horizontally paged, two-row grid of goods from the ykGoods list endpoint, with red dots
 * that mark the current page. initView reads the "type" and "id" arguments and sets up the list.
 * onLoadData posts page 1 through OkHttp3Utils, and the success callback parses the JSON by hand
 * into YkGoodsTui objects before it fills the adapter and rebuilds the dots. Tapping an item opens
 * ClassDetailsActivity with that item's id and numeric type.
 */
package com.lanrario.yikaotianxia.aaversion.shouye.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.shouye.RecyclerViewPageChangeListenerHelper;
import com.lanrario.yikaotianxia.aaversion.shouye.adapter.HomeTkBxNewAdapter;
import com.lanrario.yikaotianxia.base.BaseLazyFragment;
import com.lanrario.yikaotianxia.home.bx.ClassDetailsActivity;
import com.lanrario.yikaotianxia.http.OkHttp3Utils;
import com.lanrario.yikaotianxia.http.ResultListener;
import com.lanrario.yikaotianxia.model.YkGoodsTui;
import com.lanrario.yikaotianxia.model.YkProfessional;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeTongKaoSonFragment extends BaseLazyFragment {

    @BindView(R.id.rv_kc)
    RecyclerView mRv;
    HomeTkBxNewAdapter mAdapter;
    @BindView(R.id.tab_container)
    LinearLayout indicatorContainer;
    /**
     * Both come from the fragment arguments; type is always sent, while id filters by pId only
     * when it is not 0.
     */
    int type;
    int id;

    @Override
    public void initView() {
        type = getArguments().getInt("type");
        id = getArguments().getInt("id");
        initRv();
    }

    private void initRv() {
        // Two horizontal spans put items in columns of two, which is why the dot code steps by 2
        // and divides by 2.
        GridLayoutManager lm = new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false);
        mRv.setLayoutManager(lm);
        mAdapter = new HomeTkBxNewAdapter(R.layout.item_new_bx_layout);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(mRv);

        mRv.addOnScrollListener(new RecyclerViewPageChangeListenerHelper(pagerSnapHelper, new RecyclerViewPageChangeListenerHelper.OnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                // two rows per page, so the indicator index is half the item index
                int finalPage = index / 2;
                updateIndicators(finalPage);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int i) {

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int i, int i1) {

            }
        }));

        mRv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                YkGoodsTui tui = (YkGoodsTui) adapter.getData().get(position);
                // The item's type arrives as a string and is parsed here; a non-numeric value
                // throws NumberFormatException inside the click handler.
                int itype = Integer.parseInt(tui.getType());
                int id = tui.getId();
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                bundle.putInt("type", itype);
                ActivityUtils.startActivity(bundle, ClassDetailsActivity.class);
            }
        });

    }

    @Override
    public void onLoadData() {
        postData();
    }


    private void postData() {
        // The area saved under "location" in SPUtils is sent unchanged; free and gItype are fixed
        // at 0.
        String area = SPUtils.getInstance().getString("location");
        Map<String, String> params = new HashMap<String, String>();
        params.put("pageSize", "10");
        params.put("pageNum", "1");
        params.put("type", type + "");
        params.put("free", "0");
        if (id != 0) {
            params.put("pId", id + "");
        }
        params.put("area", area);
        params.put("gItype", "0");


        // The reply arrives asynchronously and updates mAdapter and the dot container, so initRv
        // must already have created them.
        OkHttp3Utils.sendPostRequest("https://www.app-host.example/YK/api/ykGoods/list", params, new ResultListener() {
            @Override
            public void onSucess(Call call, String json) {
                List<YkGoodsTui> ykGoodsTui = new ArrayList<>();
                // A null or empty body is ignored, and the list keeps its current items.
                if (json != null && !json.equals("")) {
                    try {
                        JSONObject jo = new JSONObject(json);
                        // code is compared as a string. When it is anything but "0", no rows are
                        // read, and the empty list below replaces the adapter's data and builds no
                        // dots.
                        if (jo.optString("code").equals("0")) {
                            JSONArray ja = jo.optJSONArray("rows");
                            // An empty rows array returns before setNewData, so in this case,
                            // unlike a non-zero code, the previous items stay.
                            if (ja.length() == 0) {
                                return;
                            }
                            for (int i = 0; i < ja.length(); i++) {
                                JSONObject o = ja.getJSONObject(i);
                                if(o != null){
                                    // Each row is mapped with Gson, then its nested ykProfessional
                                    // object, when present, is mapped on its own and set on the row.
                                    JSONObject ykProfessional = o.optJSONObject("ykProfessional");
                                    YkGoodsTui goodsTui =    new Gson().fromJson(o.toString(), YkGoodsTui.class);
                                    if (ykProfessional != null) {
                                        YkProfessional pl = new Gson().fromJson(ykProfessional.toString(), YkProfessional.class);
                                        goodsTui.setYkProfessional(pl);
                                    }
                                    ykGoodsTui.add(goodsTui);
                                }

                            }
                        }
                        // setNewData runs only after every row is parsed, so a JSONException
                        // partway through leaves the adapter untouched.
                        mAdapter.setNewData(ykGoodsTui);
                        initIndicator(ykGoodsTui);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFilure(Call call) {


            }
        });


    }


    /**
     * Restyles every existing dot in red. The dot at index becomes an 8dp checked circle and the
     * others 6dp unchecked circles, each after the first with a 5dp left gap.
     */
    private void updateIndicators(int index) {
        for (int i = 0; i < indicatorContainer.getChildCount(); i++) {
            View indicator = indicatorContainer.getChildAt(i);

            if (index == i) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(SizeUtils.dp2px(8), SizeUtils.dp2px(8));
                if (i != 0) {
                    layoutParams.leftMargin = SizeUtils.dp2px(5);
                }

                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                indicator.setLayoutParams(layoutParams);
                indicator.setBackground(getContext().getResources().getDrawable(R.drawable.circle_red_checked_shape));
            } else {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(SizeUtils.dp2px(6), SizeUtils.dp2px(6));
                if (i != 0) {
                    layoutParams.leftMargin = SizeUtils.dp2px(5);
                }

                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                indicator.setLayoutParams(layoutParams);
                indicator.setBackground(getContext().getResources().getDrawable(R.drawable.circle_red_uncheck_shape));
            }
        }
    }

    /**
     * One dot per column of two goods: 7 goods give dots at i = 0, 2, 4 and 6, four in all. Fewer
     * than two goods, or a missing Context, builds nothing and leaves any old dots in place.
     */
    private void initIndicator(List<YkGoodsTui> mBannerList) {

        if (mBannerList.size() <= 1 || getContext() == null) {
            return;
        }
        // Cleared first so that a reload does not append a second row of dots.
        indicatorContainer.removeAllViews();
        for (int i = 0; i < mBannerList.size(); i += 2) {
            View indicator = new View(getContext());
            indicator.setBackground(getContext().getResources().getDrawable(R.drawable.circle_red_uncheck_shape));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(SizeUtils.dp2px(6), SizeUtils.dp2px(6));
            if (i != 0) {
                layoutParams.leftMargin = SizeUtils.dp2px(5);
            }

            indicator.setLayoutParams(layoutParams);

            indicatorContainer.addView(indicator);
        }


        updateIndicators(0);
    }


    @Override
    public int getViewId() {
        return R.layout.fragment_home_tong_kao_son;
    }

    /**
     * Adds nothing to the base class teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
