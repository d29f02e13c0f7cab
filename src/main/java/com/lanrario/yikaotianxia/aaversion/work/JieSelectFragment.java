/*
 * Lets the user pick one section of a chapter in a dialog. On creation it sets up the list and
 * requests the sections for idZ. Taps on a row or its checkbox mark that section as the only one
 * selected and store its id and name. Confirm passes the stored id and name to ItemClickSting,
 * while cancel passes the id with an empty name. setIdZ must be called before the view is created,
 * since the request reads idZ then. The fragment does not dismiss itself.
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
import com.lanrario.yikaotianxia.api.JieListInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.MyToastUtil;

import java.util.List;

import retrofit2.Call;

public class JieSelectFragment extends DialogFragment {

    ItemClickSting clickSting;
    TextView tvCancel,tvSure;
    RecyclerView mRv;
    ItemJieAdapter adapter;
    TextView tvTitle;

    /**
     * This stays 0 until a section is tapped, so confirming or cancelling without a choice reports
     * 0.
     */
    int idJ;//选中的id
    /**
     * This is the chapter id sent with the section request. It is read once, when the view is
     * created.
     */
    int idZ;//当前章节下

    public void setIdZ(int idZ) {
        this.idZ = idZ;
    }

    public void setClickSting(ItemClickSting clickSting) {
        this.clickSting = clickSting;
    }

    /**
     * The name of the selected section. It stays null until a section is tapped, so confirming
     * without a choice passes null.
     */
    String title;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The layout is shared with another select dialog, which is why the title text is
        // overwritten below.
        View view = inflater.inflate(R.layout.fragment_zhuan_ye_select, container,false);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvSure = view.findViewById(R.id.tv_confirm);
        mRv = view.findViewById(R.id.rv_rv);
        tvTitle = view.findViewById(R.id.title_tv);
        tvTitle.setText("节名称");
        initRv();
        // The request runs after initRv because its success handler writes into the adapter that
        // initRv creates.
        postData();


        tvSure.setOnClickListener(view1 -> {
            if (null != clickSting) {
                // Confirm sends whatever was last tapped, for example the id and name of the
                // section at position 2.
                clickSting.onClickItem(idJ,title);
            }
        });
        tvCancel.setOnClickListener(view12 -> {
            if (null != clickSting) {
                // Cancel still sends the last tapped id, but with an empty name. The empty name is
                // the only difference from confirm that a caller can check.
                clickSting.onClickItem(idJ,"");
            }
        });
        return view;
    }

    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ItemJieAdapter(R.layout.item_zhuanye_select);
        mRv.setAdapter(adapter);

        // Keeps the selection single. Tapping position 2 clears isSelect on every bean, sets it on
        // bean 2 and redraws the list, then stores that bean's id and name.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<JieListBean.YkCourseBean> data = (List<JieListBean.YkCourseBean>) adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setSelect(false);
                }

                data.get(position).setSelect(true);
                adapter.notifyDataSetChanged();
                idJ = data.get(position).getId();
                title = data.get(position).getJie();
            }
        });

        // A checkbox tap runs the same steps as a row tap, so both ways of choosing keep the
        // checks and the stored choice in step.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<JieListBean.YkCourseBean> data = (List<JieListBean.YkCourseBean>) adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setSelect(false);
                }

                data.get(position).setSelect(true);
                adapter.notifyDataSetChanged();
                idJ = data.get(position).getId();
                title = data.get(position).getJie();
            }
        });
    }

    private void postData() {
        MyHttpUtil.getApiClass(JieListInterface.class).postData(idZ).enqueue(new MyHttpCallBack<JieListBean>() {
            @Override
            public void onFail(Call<JieListBean> call, MyHttpCallBack.Error error, String errorMsg) {
                MyToastUtil.showShort(errorMsg);
            }

            @Override
            public void onSuccess(Call<JieListBean> call, Object o) {
                JieListBean response = (JieListBean) o;
                if (null !=response) {
                    String status = response.getStatus();
                    // A "500" status only shows a notice, and the list stays empty.
                    if ("500".equals(status)) {
                        MyToastUtil.showShort("账号在其他设备登录");
                    } else {
                        // Only code 0 fills the list. Any other code leaves it unchanged without a
                        // message.
                        if (response.getCode() == 0) {
                            List<JieListBean.YkCourseBean> ykCourse = response.getYkCourse();
                            adapter.setNewData(ykCourse);
                        }
                    }
                }
            }
        });
    }



    /**
     * zhuanye receives the selected section id. title is the section name on confirm and "" on
     * cancel.
     */
    public interface ItemClickSting{
        void onClickItem(int zhuanye, String title);
    }

}
