/*
 * Shows up to five items in a vertical list for the id and area passed in the fragment arguments.
 * initView reads the arguments and builds the list. onLoadData sends one request whose result
 * replaces the list contents and posts a ViewEvent tagged 3 saying whether the result was empty.
 * Tapping a row opens ClassDetailsActivity with that row's id and type.
 */
package com.lanrario.yikaotianxia.aaversion.province.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.province.adapter.BookNewAdapter;
import com.lanrario.yikaotianxia.api.GoodsInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.base.BaseLazyFragment;
import com.lanrario.yikaotianxia.event.ViewEvent;
import com.lanrario.yikaotianxia.home.bx.ClassDetailsActivity;
import com.lanrario.yikaotianxia.home.kc.ClassBean;
import com.lanrario.yikaotianxia.home.kc.ClassDetailsBean;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class BooksProNewFragment extends BaseLazyFragment  {
    @BindView(R.id.book_rv)
    RecyclerView mRv;
    /**
     * Created in initRv and written by the request callback, so initRv must run before any
     * response arrives.
     */
    BookNewAdapter mAdapter;
    /**
     * getInt gives 0 when the key is absent, and 0 means no pId is sent.
     */
    int id;
    String area;
    @Override
    public int getViewId() {
        return R.layout.fragment_books_new;
    }

    @Override
    public void initView() {
        id=getArguments().getInt("id");
        area=getArguments().getString("area");

        initRv();
    }

    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter=new BookNewAdapter(R.layout.item_new_book_lay);
        mRv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on the adapter holding ClassDetailsBean rows, which is what
                // postData puts there.
                ClassDetailsBean item= (ClassDetailsBean) adapter.getData().get(position);
                int type=item.getType();
                int classId=item.getId();
                Bundle bundle=new Bundle();
                bundle.putInt("id",classId);
                bundle.putInt("type",type);
                ActivityUtils.startActivity(bundle, ClassDetailsActivity.class);

            }
        });
    }

    @Override
    public void onLoadData() {
        postData();
    }

    /**
     * Always asks for page 1 with five rows; type 3 and free 0 are the same on every call.
     */
    private void postData() {
        Map<String,String> map = new HashMap<>();
        map.put("pageSize", "5");
        map.put("pageNum", "1");
        map.put("type", "3");
        map.put("free", "0");
        if (id!=0){
            map.put("pId", id+"");
        }
        // Sent even when the argument was missing, in which case the map holds null for area.
        map.put("area", area);
        map.put("gItype", "0");
        MyHttpUtil.getApiClass(GoodsInterface.class).postData(map).enqueue(new MyHttpCallBack<ClassBean>() {
            @Override
            public void onSuccess(Call<ClassBean> call, Object data) {
                ClassBean responseBean= (ClassBean) data;
                // A null body or a nonzero code leaves the list and the empty-state event
                // untouched.
                if (responseBean!=null&&responseBean.getCode()==0){
                    List<ClassDetailsBean> rows=responseBean.getRows();
                    mAdapter.setNewData(rows);

                    // No rows post ViewEvent(3, true) and any rows post ViewEvent(3, false); tag 3
                    // sets this apart from the 1 and 2 posted by BxProNewFragment and
                    // KcProNewFragment.
                    if (rows.size()==0){
                        //无数据
                        EventBus.getDefault().post(new ViewEvent(3,true));
                    }else {
                        EventBus.getDefault().post(new ViewEvent(3,false));
                    }

                }
            }

            // Failures are ignored: the list keeps what it showed and no event is posted.
            @Override
            public void onFail(Call<ClassBean> call, MyHttpCallBack.Error error, String msg) {

            }
        });

    }
}
