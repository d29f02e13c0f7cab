/*
 * Shows the paged list of free courses. Each load calls HomeClassInterface.postData for page
 * pageNum of pageSize rows, with type argument 1 and the location stored in SPUtils under
 * "location". The first load comes from onLoadData, and EventBus location messages reset pageNum
 * to 1 and reload. Scrolling to the end increments pageNum and appends rows until the adapter size
 * equals allTotal. Tapping a row opens LearnActivity with the course data when logged in,
 * otherwise the phone login screen.
 */
package com.lanrario.yikaotianxia.home.kc;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.HomeClassInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.base.BaseLazyFragment;
import com.lanrario.yikaotianxia.event.LocationEvent;
import com.lanrario.yikaotianxia.learn.LearnActivity;
import com.lanrario.yikaotianxia.login.LoginManager;
import com.lanrario.yikaotianxia.login.LoginPhoneActivity;
import com.lanrario.yikaotianxia.util.MyActivityUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class FreeClassFragment extends BaseLazyFragment {

    @BindView(R.id.free_rv)
    RecyclerView rv;
    FreeClassAdapter mAdapter;
    /**
     * A 1-based index of the last requested page. It is raised before a load-more request and
     * lowered back when that request fails.
     */
    int pageNum = 1;
    int pageSize = 10;
    /**
     * This is the server's total row count, compared with the adapter size. It stays 0 until the
     * first response arrives.
     */
    int allTotal;
    LoginManager loginManager;
    @Override
    public int getViewId() {
        return R.layout.fragment_free_class;
    }

    @Override
    public void initView() {
        // Registration here pairs with unregister in onDestroy. The subscriber methods below
        // receive nothing until this runs.
        EventBus.getDefault().register(this);
        // Must be set before any row click, because the click listener reads
        // loginManager.isLogin().
        loginManager = LoginManager.getInstance(getContext());

        initRv();
    }

    @Override
    public void onLoadData() {
        // Called by BaseLazyFragment for the first load. It replaces the list with page pageNum,
        // which is still 1 at that point.
        postData(true);
    }

    /**
     * EventBus routes by event type, so only String events reach this method. The string becomes
     * the stored location, and the list reloads from page 1.
     */
    @Subscribe(threadMode =ThreadMode.MAIN)
    public  void onMessageProvince(String msg){
        SPUtils.getInstance().put("location",msg);
        pageNum = 1;
        postData(true);

    }

    /**
     * A LocationEvent reloads from page 1 in both branches. They differ only in whether the
     * event's location gets stored.
     */
    @Subscribe(threadMode =ThreadMode.MAIN)
    public void onMessageProvince(LocationEvent locationEvent){
        String location = locationEvent.getLocation();
        // an already stored location takes precedence over the located one
        String storedLocation = SPUtils.getInstance().getString("location");
        if(!TextUtils.isEmpty(storedLocation)){
            pageNum = 1;
            postData(true);
        }else {
            pageNum = 1;
            // Only here, with nothing stored yet, does the located value become the saved
            // location.
            SPUtils.getInstance().put("location",location);

            postData(true);

        }


    }

    /**
     * When isRefresh is true the adapter's rows are replaced; when false the fetched page is
     * appended. The location is read fresh on every call, so a just-stored value is used at once.
     */
    private void postData(boolean isRefresh) {
        String location = SPUtils.getInstance().getString("location");
        MyHttpUtil.getApiClass(HomeClassInterface.class)
                .postData(pageNum,pageSize,1,location)
                .enqueue(new MyHttpCallBack<ClassBean>() {
                    @Override
                    public void onSuccess(Call<ClassBean> call, Object o) {
                        ClassBean data = (ClassBean) o;
                        if(data!=null){
                            int code = data.getCode();

                            // allTotal is updated from every parsed response, including those with
                            // a non-zero code.
                            allTotal = data.getTotal();

                            if(code==0){
                                List<ClassDetailsBean> rows = data.getRows();
                                if(rows!=null){
                                    // Both branches first call loadMoreComplete to reset the
                                    // load-more footer before the data changes.
                                    if(isRefresh){
                                        mAdapter.loadMoreComplete();
                                        mAdapter.setNewData(rows);
                                    }else {
                                        mAdapter.loadMoreComplete();

                                        mAdapter.addData(rows);
                                    }
                                }
                                // For example, with 25 total rows and pageSize 10, the size goes
                                // 10, 20, 25. At 25 it equals allTotal, and loadMoreEnd stops
                                // further requests.
                                int size = mAdapter.getData().size();
                                if(size==allTotal){
                                    mAdapter.loadMoreEnd();
                                }
                            }else {
                                // A non-zero code on a load-more undoes the pageNum++ from
                                // onLoadMoreRequested, so the next attempt asks for the same page
                                // again.
                                if(!isRefresh){
                                    pageNum--;
                                }
                                mAdapter.loadMoreFail();
                            }

                        }
                    }

                    // A network failure leaves the list as it is; a failed load-more rolls back
                    // pageNum and shows the load-more failure state.
                    @Override
                    public void onFail(Call<ClassBean> call, Error error, String message) {
                        if(!isRefresh){
                            pageNum--;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    private void initRv() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows use item_class_free_lay, bound by FreeClassAdapter.
        mAdapter = new FreeClassAdapter(R.layout.item_class_free_lay);
        rv.setAdapter(mAdapter);
        // getSmallEmpty comes from the base fragment and is shown while the adapter holds no rows.
        mAdapter.setEmptyView(getSmallEmpty());

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's id, title, details and photo go into the Bundle under those key
                // names for LearnActivity.
                ClassDetailsBean bean = (ClassDetailsBean) adapter.getData().get(position);
                int id = bean.getId();
                String title = bean.getTitle();
                String details = bean.getDetails();
                String photo = bean.getPhoto();
                boolean login = loginManager.isLogin();
                if(login){
                    Bundle bundle = new Bundle();
                    bundle.putInt("id",id);
                    bundle.putString("title",title);
                    bundle.putString("details",details);
                    bundle.putString("photo",photo);
                    MyActivityUtil.jumpActivity(getActivity(), LearnActivity.class,bundle);
                }else {
                    MyActivityUtil.jumpActivity(getActivity(), LoginPhoneActivity.class);
                }
            }
        });
        // Fired for rv when the list scrolls to its end. The size check comes before the
        // increment, so pageNum only advances when a request is actually sent.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                int size = mAdapter.getData().size();
                if(size==allTotal){
                    mAdapter.loadMoreEnd();
                    ToastUtil.showNormal(getActivity(),"没有更多了");
                }else {
                    pageNum++;
                    postData(false);
                }
            }
        },rv);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so the bus holds no reference after destruction.
        EventBus.getDefault().unregister(this);

    }
}
