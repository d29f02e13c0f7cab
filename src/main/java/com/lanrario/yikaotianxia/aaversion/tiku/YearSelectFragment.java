/*
 * Dialog that lets the user pick a year from a fixed list and reports the choice through
 * ItemClickSting. Tapping a row only marks it selected and stores its name in title. Confirm
 * passes that title and cancel passes an empty string, both with id 0. The fragment never
 * dismisses itself, so the callback owner must do it.
 */
package com.lanrario.yikaotianxia.aaversion.tiku;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.school.bean.SchoolMajorBean;

import java.util.ArrayList;
import java.util.List;

public class YearSelectFragment extends DialogFragment {
    TextView tvCancel;
    TextView tvSure;
    TextView tvTitle;
    RecyclerView mRv;
    ItemZyAdapter adapter;
    /**
     * Starts empty, so confirming without picking a row reports "" just like cancel does.
     */
    String title="";

    ItemClickSting clickSting;

    public void setClickSting(ItemClickSting clickSting) {
        this.clickSting = clickSting;
    }

    public interface  ItemClickSting{
        /**
         * From this dialog, id is always 0, and title is either the year text or "".
         */
        void  onClickItem(int id,String title);
    }
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_zhuan_ye_select,container,false);

        tvCancel=(TextView)view.findViewById(R.id.tv_cancel);
        tvSure=(TextView)view.findViewById(R.id.tv_confirm);
        mRv=(RecyclerView)view.findViewById(R.id.rv_rv);
        tvTitle=(TextView)view.findViewById(R.id.title_tv);
        tvTitle.setText("选择年份");

        initRv();

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickSting!=null){
                    clickSting.onClickItem(0,title);
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickSting!=null){
                    clickSting.onClickItem(0,"");
                }
            }
        });

        return  view;
    }

    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter=new ItemZyAdapter(R.layout.item_zhuanye_select);
        mRv.setAdapter(adapter);
        List<SchoolMajorBean.RowsBean> rowsBeans= new ArrayList<>();
        // Builds 30 rows named by year: i=0 gives "2000" and i=29 gives "2029".
        for (int i=0;i<30;i++){
            SchoolMajorBean.RowsBean bean=new SchoolMajorBean.RowsBean();
            bean.setName(String.valueOf(2000+i));
            rowsBeans.add(bean);
        }
        adapter.setNewData(rowsBeans);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every row's flag before setting the tapped one, so only one row stays
                // selected. It then redraws the whole list so the old highlight disappears.
                List<SchoolMajorBean.RowsBean> list=adapter.getData();
                for (int i=0;i<list.size();i++){
                    list.get(i).setSelect(false);
                }
                list.get(position).setSelect(true);
                adapter.notifyDataSetChanged();
                title=list.get(position).getName();

            }
        });

        // Clicks on child views inside a row run the same selection as clicks on the whole row.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<SchoolMajorBean.RowsBean> list=adapter.getData();
                for (int i=0;i<list.size();i++){
                    list.get(i).setSelect(false);
                }
                list.get(position).setSelect(true);
                adapter.notifyDataSetChanged();
                title=list.get(position).getName();
            }
        });
    }




}
