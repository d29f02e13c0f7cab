/*
 * Shows a short teacher list, at most three rows from the first page, optionally filtered by a
 * category id. initView reads "id" and "isBlack" and builds the list, with isBlack choosing the
 * row layout. onLoadData then posts the request, and a reply with code 0 replaces the adapter's
 * data. Tapping a row opens NewTeacherDetailsActivity and passes the teacher's id as "authorid".
 */
package com.lanrario.yikaotianxia.aaversion.shouye.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.shouye.adapter.HomeNewTeacherAdapter;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.TeacherListInterface;
import com.lanrario.yikaotianxia.base.BaseLazyFragment;
import com.lanrario.yikaotianxia.home.teacher.NewTeacherDetailsActivity;
import com.lanrario.yikaotianxia.home.teacher.TeacherListBean;
import com.lanrario.yikaotianxia.util.DialogUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class TeacherNewFragment extends BaseLazyFragment{
    @BindView(R.id.rv_teacher)
    RecyclerView mRv;
    int id;
    /**
     * Chooses between the black and the white row layout. It is read once in initView, before the
     * adapter is created.
     */
    boolean isBlack;
    HomeNewTeacherAdapter mAdapter;

    @Override
    public void initView() {
        id = getArguments().getInt("id");
        isBlack = getArguments().getBoolean("isBlack");
        initRv();
    }

    @Override
    public void onLoadData() {
       postData();
    }

    private void postData() {
        Map map = new HashMap();
        // Only the first page with a size of 3 is requested, so at most three teachers appear.
        map.put("pageSize","3");
        map.put("pageNum","1");
        // An id of 0 leaves pId out, so the list is not limited to one category.
        if (id != 0){
            map.put("pId",""+id);
        }
        MyHttpUtil.getApiClass(TeacherListInterface.class)
                .postData(map)
                .enqueue(new MyHttpCallBack<TeacherListBean>() {
                    @Override
                    public void onSuccess(Call<TeacherListBean> call, Object o) {
                        // The loading indicator is hidden as soon as a reply arrives, before its
                        // contents are checked.
                        DialogUtil.hindLoading();
                        TeacherListBean listBean = (TeacherListBean) o;
                        if (listBean != null){
                            String status = listBean.getStatus();
                            // Only code 0 replaces the adapter's data, and any other code keeps
                            // the current rows.
                            if (listBean.getCode() == 0){
                                List<TeacherListBean.RowsBean> rows = listBean.getRows();
                                mAdapter.setNewData(rows);
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<TeacherListBean> call, Error error, String message) {

                    }
                });
    }

    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        if (isBlack){
            mAdapter = new HomeNewTeacherAdapter(R.layout.item_teacher_name_black);
        }else {
            mAdapter = new HomeNewTeacherAdapter(R.layout.item_teacher_name_white);
        }
        mRv.setAdapter(mAdapter);
        // Nested scrolling is turned off on this list.
        mRv.setNestedScrollingEnabled(false);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TeacherListBean.RowsBean teacher = (TeacherListBean.RowsBean) adapter.getData().get(position);
                // This id is the tapped teacher's id, not the fragment's category id field.
                int id = teacher.getId();
                Intent intent = new Intent(getContext(), NewTeacherDetailsActivity.class);
                intent.putExtra("authorid",id);
                startActivity(intent);
            }
        });
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_teacher_new;
    }
}
