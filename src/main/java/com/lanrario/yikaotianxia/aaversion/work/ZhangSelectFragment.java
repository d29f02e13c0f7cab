/*
 * Shows a dialog that lists rows fetched for one goods id and lets the user pick one, then reports
 * the pick through an ItemClickSting listener. Callers set the goods id and the listener, then
 * show the dialog. onCreateView binds the views, sets up the list and starts the request, so the
 * goods id must be set before the view is created. A tap on a row or on a row's child view stores
 * that row's id and name in shared fields, and the confirm and cancel buttons later pass those
 * fields to the listener.
 */
package com.lanrario.yikaotianxia.aaversion.work;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.ZhangListInterface;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.MyToastUtil;

import java.util.List;

import retrofit2.Call;

public class ZhangSelectFragment extends DialogFragment {
    RecyclerView mRv;
    TextView tvCancel,tvSure,tvTitle;
    ItemZhangAdapter adapter;
    /**
     * Sent as the only request argument, and read once, when the view is created.
     */
    int goodsId;
    ItemClickSting clickSting;
    /**
     * Id and name of the last tapped row. Before any tap they hold 0 and null, and confirm passes
     * those values on.
     */
    int id;
    String title;

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setClickSting(ItemClickSting clickSting) {
        this.clickSting = clickSting;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zhuan_ye_select, container, false);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvSure = view.findViewById(R.id.tv_confirm);
        mRv = view.findViewById(R.id.rv_rv);
        tvTitle = view.findViewById(R.id.title_tv);
        tvTitle.setText("章名称");
        initRv();
        postData();
        // Neither button closes the dialog here, and with no listener set both taps do nothing.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickSting != null) {
                    clickSting.onClickItem(id,title);
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickSting != null) {
                    // Cancel passes the stored id with an empty title instead of the row name.
                    clickSting.onClickItem(id,"");
                }
            }
        });
        return view;
    }

    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ItemZhangAdapter(R.layout.item_zhuanye_select);
        mRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Single choice: every row's flag is cleared, then the tapped row's flag is set
                // and the whole list is redrawn. With five rows and a tap at position 2, rows 0,
                // 1, 3 and 4 end unselected, and row 2's id and name become the stored pick.
                List<ZhangListBean.RowsBean> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    ZhangListBean.RowsBean zhuanYeBean = data.get(i);
                    zhuanYeBean.setSelect(false);
                }
                ZhangListBean.RowsBean zhuanYeBean = data.get(position);
                zhuanYeBean.setSelect(true);
                adapter.notifyDataSetChanged();
                id = zhuanYeBean.getId();
                title = zhuanYeBean.getZhang();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Same steps as a row tap, so a tap on a row's child view also selects that row.
                List<ZhangListBean.RowsBean> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    ZhangListBean.RowsBean zhuanYeBean = data.get(i);
                    zhuanYeBean.setSelect(false);
                }
                ZhangListBean.RowsBean zhuanYeBean = data.get(position);
                zhuanYeBean.setSelect(true);
                adapter.notifyDataSetChanged();
                id = zhuanYeBean.getId();
                title = zhuanYeBean.getZhang();
            }
        });
    }

    private void postData() {
        // A failed call leaves the list as it is and shows a short message.
        MyHttpUtil.getApiClass(ZhangListInterface.class).postData(goodsId).enqueue(new MyHttpCallBack<ZhangListBean>() {
            @Override
            public void onFail(Call<ZhangListBean> call, Error error, String msg) {
                MyToastUtil.showShort(msg != null ? msg : "获取章列表失败");
            }

            @Override
            public void onSuccess(Call<ZhangListBean> call, Object o) {
                ZhangListBean zhangListBean = (ZhangListBean) o;
                if (zhangListBean != null) {
                    // The status string is checked before the code. A match shows a fixed message
                    // and leaves the list unchanged.
                    if ("500".equals(zhangListBean.getStatus())) {
                        MyToastUtil.showShort("账号在其他设备登录");
                        return;
                    }
                    int code = zhangListBean.getCode();
                    // Only code 0 replaces the list. Any other code, or a null body, keeps the
                    // rows already shown.
                    if (code == 0) {
                        List<ZhangListBean.RowsBean> rows = zhangListBean.getRows();
                       adapter.setNewData(rows);
                    }
                }
            }
        });
    }

    /**
     * Callback for the dialog's two buttons, given the stored id and a title.
     */
    public interface ItemClickSting {
        void onClickItem(int id,String title);
    }

}
