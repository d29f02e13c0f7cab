/*
 * Shows one paged list of classes for a given id and type. getClassFragment packs both values into
 * the arguments, initView reads them back and sets up the list, and onLoadData fetches with
 * isRefresh true. Pull-to-refresh resets to page one and replaces the rows; load-more advances
 * pageNum and appends rows, and stops once the adapter holds as many rows as the server's total.
 * pageNum, allTotal and the adapter are shared between the listeners and the request callbacks.
 */
package com.lanrario.yikaotianxia.home.bx;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.GoodsInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.base.BaseLazyFragment;
import com.lanrario.yikaotianxia.home.kc.ClassBean;
import com.lanrario.yikaotianxia.home.kc.ClassDetailsBean;
import com.lanrario.yikaotianxia.util.MyActivityUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.MyToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class ClassTypeFragment extends BaseLazyFragment {
    /**
     * 1-based page index sent as pageNum; only refresh resets it, and only load-more and its
     * failure rollback change it.
     */
    int pageNum=1;
    int pageSize=10;
    int ID;
    int type;
    ClassTypeAdapter mAdapter;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.class_rv)
    RecyclerView rv;
    /**
     * Row total from the last successful response; it is 0 until one arrives.
     */
    int allTotal;
    /**
     * Use this factory: initView reads "id" and "type" from the arguments and calls getInt on the
     * bundle, which needs the arguments to be set.
     */
    public static ClassTypeFragment getClassFragment(int id,int type) {
        ClassTypeFragment fragment = new ClassTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        ID = bundle.getInt("id");
        type = bundle.getInt("type");
        initRv();
    }

    @Override
    public void onLoadData() {
        postData(true);
    }
    private void initRv() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Type 3 rows use a separate layout and every other type uses the default one, while
        // ClassTypeAdapter binds both in the same way.
        if (type==3){
            mAdapter = new ClassTypeAdapter(R.layout.item_class_jc_lay);
        }else {
            mAdapter = new ClassTypeAdapter(R.layout.item_class_lay);
        }

        rv.setAdapter(mAdapter);
        mAdapter.setEmptyView(getEmpty());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item's id and this fragment's type are passed on to
                // ClassDetailsActivity.
                ClassDetailsBean item= (ClassDetailsBean) adapter.getData().get(position);
                double price=item.getPrice();
                int Id=item.getId();

                Bundle bundle = new Bundle();
                bundle.putInt("id", Id);
                bundle.putInt("type", type);
                MyActivityUtil.jumpActivity(getActivity(), ClassDetailsActivity.class,bundle);

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum=1;
                postData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with allTotal 25 and 25 rows loaded, no request is made; with 20 rows
                // loaded, pageNum goes from 2 to 3 and page 3 is requested.
                if (mAdapter.getData().size()==allTotal){
                    refreshLayout.finishLoadMore();
                    MyToastUtil.showShort("没有更多了");
                }else {
                    // pageNum is advanced before the request and rolled back if the request
                    // fails.
                    pageNum++;
                    postData(false);
                }

            }
        });

    }
    private void postData(final boolean isRefresh){
      // Sent as "area"; SPUtils returns an empty string when "location" was never stored.
      String adress=SPUtils.getInstance().getString("location");
        Map<String,String> params=new HashMap<>();
        params.put("pageSize",""+pageSize);
        params.put("pageNum",""+pageNum);
        params.put("type",""+type);
        params.put("pId",""+ID);
        params.put("area",adress);
        // Only type 2 requests carry free=0.
        if (type==2){
            params.put("free","0");
        }
        // The callback uses the value passed to this call to decide whether to replace or append,
        // so a newer request does not change it.
        final int requestedPage=pageNum;
        MyHttpUtil.getApiClass(GoodsInterface.class).postData(params).enqueue(new MyHttpCallBack<ClassBean>(){

            @Override
            public void onSuccess(Call<ClassBean> call, Object o) {
                ClassBean data = (ClassBean) o;
                // The view may already be unbound when the response arrives, so both spinners are
                // stopped only while the layout is still bound.
                if (refreshLayout!=null){
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
                if (data!=null){
                    // A null body or a non-zero code leaves both the rows and allTotal unchanged.
                    if (data.getCode()==0){//成功
                        allTotal=data.getTotal();
                        List<ClassDetailsBean> list=data.getRows();
                        if (isRefresh){
                            // setNewData replaces all rows, while addData appends them after the
                            // current ones.
                            mAdapter.setNewData(list);
                        }else {
                            mAdapter.addData(list);
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<ClassBean> call, MyHttpCallBack.Error error, String msg) {
                // Rolls back only a load-more increment, and only if nothing has moved pageNum
                // since: load-more moves it from 2 to 3, page 3 fails, and it returns to 2. If a
                // refresh set it to 1 in between, it stays 1.
                if (!isRefresh && pageNum==requestedPage){
                    pageNum--;
                }
                if (refreshLayout!=null){
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }

        });
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_class_type;
    }


}
