/*
 * Renders each activated bank as a title plus a nested vertical list of its real titles, and
 * forwards a tap on a nested item to the single MyItemClick set through setClick. Every bind of a
 * row with titles creates a new MyTiTwoAdapter and layout manager for that row's inner
 * RecyclerView.
 */
package com.lanrario.yikaotianxia.tiku;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrario.yikaotianxia.R;

import java.util.List;

public class MyTiAdapter extends BaseQuickAdapter<JiHuoBean.RowsBean, BaseViewHolder> {
    /**
     * rv and adapter are shared fields overwritten on each bind, so they refer only to the most
     * recently bound row.
     */
    RecyclerView rv;
    MyTiTwoAdapter adapter;
    MyItemClick click;
    public MyTiAdapter(int layoutResId) {
        super(layoutResId);
    }
    public void setClick(MyItemClick click){
        this.click = click;
    }
    @Override
    protected void convert(BaseViewHolder helper, JiHuoBean.RowsBean item) {
        if(item != null){
            String name = item.getTitle();
            rv = helper.getView(R.id.item_ti_ku_zhang_rv);
            if(!TextUtils.isEmpty(name)){
                helper.setText(R.id.item_tv_bank_name,name);
            }
            List<JiHuoBean.RowsBean.RealTitlesBean> titlesBeans = item.getRealTitles();
            if(titlesBeans != null){
                adapter = new MyTiTwoAdapter(R.layout.item_ji_huo_ti_ku2,titlesBeans);
                rv.setLayoutManager(new LinearLayoutManager(mContext));
                rv.setAdapter(adapter);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        List<JiHuoBean.RowsBean.RealTitlesBean> list = adapter.getData();
                        JiHuoBean.RowsBean.RealTitlesBean bean = list.get(position);
                        // The listener is read at tap time, so setClick can be called after
                        // binding; while it is null, taps on inner items do nothing.
                        if(click != null){
                            click.onItemClick(bean);
                        }
                    }
                });
            }

        }
    }
    public interface MyItemClick{
        void onItemClick(JiHuoBean.RowsBean.RealTitlesBean bean);
    }
}
