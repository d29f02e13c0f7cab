/*
 * Dialog that loads the list of majors from the server and lets the user pick one, reporting its
 * id and name through ItemClickSting. The list stays empty until the request in postData returns.
 * Row taps record the id and name in fields, and the confirm and cancel buttons pass those to the
 * callback. The dialog never dismisses itself, so the callback owner must do it.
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
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.SchoolMajorInterface;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.MyToastUtil;

import java.util.List;

import retrofit2.Call;

public class ZhuanYeSelectFragment extends DialogFragment {
    TextView tvCancel;
    TextView tvSure;
    TextView tvTitle;
    RecyclerView mRv;
    ItemZyAdapter adapter;
    /**
     * Null until a row is picked, so confirming with no pick reports id 0 and a null title.
     */
    String title;
    /**
     * Id of the picked major, 0 until a row is picked.
     */
    int id;
    ItemClickSting clickSting;

    public void setClickSting(ItemClickSting clickSting) {
        this.clickSting = clickSting;
    }

    public interface  ItemClickSting{
        void  onClickItem(int id,String title);
    }
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_zhuan_ye_select,container,false);
        tvCancel=(TextView)view.findViewById(R.id.tv_cancel);
        tvSure=(TextView)view.findViewById(R.id.tv_confirm);
        mRv=(RecyclerView)view.findViewById(R.id.rv_rv);
        tvTitle=(TextView)view.findViewById(R.id.title_tv);
        tvTitle.setText("选择专业");

        // The adapter must exist before postData runs, because the success callback writes into
        // it.
        initRv();
        postData();
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickSting!=null){
                    // Passes the last picked row. Each row's own selected flag is used only for
                    // display.
                    clickSting.onClickItem(id,title);
                }

            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickSting!=null){
                    // Cancel still passes the current id, but with an empty title.
                    // TiKuListActivity treats the empty title as clearing the filter and ignores
                    // the id.
                    clickSting.onClickItem(id,"");
                }
            }
        });
        return  view;
    }

    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter=new ItemZyAdapter(R.layout.item_zhuanye_select);
        mRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps a single selection: all flags are cleared, the tapped row is flagged and
                // the whole list is redrawn. The row's id and name are stored for confirm.
                List<SchoolMajorBean.RowsBean> list=adapter.getData();
                for (int i=0;i<list.size();i++){
                    list.get(i).setSelect(false);
                }
                list.get(position).setSelect(true);
                adapter.notifyDataSetChanged();
                id=list.get(position).getId();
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
                id=list.get(position).getId();
                title=list.get(position).getName();
            }
        });
    }

    /**
     * 获取专业列表
     */
    private void postData(){
        // A failed request is ignored, so the list stays as it was and no message is shown.
        MyHttpUtil.getApiClass(SchoolMajorInterface.class).postData().enqueue(new MyHttpCallBack<SchoolMajorBean>() {
            @Override
            public void onFail(Call<SchoolMajorBean> call, MyHttpCallBack.Error error, String message) {
            }

            @Override
            public void onSuccess(Call<SchoolMajorBean> call, Object o) {
                SchoolMajorBean data = (SchoolMajorBean) o;
                if (data!=null){
                    // A status of "500" is reported as the account being signed in on another
                    // device, and the rows are not loaded even if code is 0.
                    if ("500".equals(data.getStatus())) {
                        MyToastUtil.showShort("账号在其他设备登录");
                        return;
                    }
                    // Any other nonzero code leaves the list unchanged.
                    if (data.getCode()==0){
                        List<SchoolMajorBean.RowsBean> list=data.getRows();
                        adapter.setNewData(list);
                    }
                }
            }
        });
    }



}
