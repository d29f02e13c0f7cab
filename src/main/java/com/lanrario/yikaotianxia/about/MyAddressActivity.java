/*
 * Shows the user's saved addresses and lets the user delete one, pick one, or add a new one.
 * postList fetches the list for the user id stored in SPUtils and replaces the adapter data. It
 * runs on every onResume, so the list is also reloaded after returning from AddMyAddressActivity.
 * Tapping an item's delete control calls postDelete, which reloads the list on success. Tapping
 * the item view posts the row as an AddressEvent on the default EventBus and closes the screen. In
 * both requests a status of "500" goes to showExitDialog instead of being handled here.
 */
package com.lanrario.yikaotianxia.about;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.AddressListInterface;
import com.lanrario.yikaotianxia.api.DeleteAddressInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.bean.BasicBean;
import com.lanrario.yikaotianxia.event.AddressEvent;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class MyAddressActivity extends BaseActivity {

    @BindView(R.id.address_rv)
    RecyclerView mRv;

    /**
     * Created in initView and used by postList's callback, so initView must have run before the
     * first reply arrives.
     */
    AddressAdapter mAdapter;

    @BindView(R.id.view_need_offset)
    LinearLayout viewNeedOffSet;

    @Override
    public void initView() {
        //图片广告栏下沉
        StatusBarUtil.setTranslucentForImageView(this, 0, viewNeedOffSet);
        //适配器
        mAdapter = new AddressAdapter(R.layout.item_address_list);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's current data, which is the list most recently
                // set by postList.
                AddressListBean.RowsBean item = (AddressListBean.RowsBean) adapter.getData().get(position);
                int itemId = item.getId();
                // Only the two ids below are handled; a click on any other child view does
                // nothing.
                switch (view.getId()){
                    case R.id.item_addr_delete:
                        postDelete(itemId);
                        break;
                    case R.id.item_addr_v:
                        // The whole row travels in the event; finish() then closes this screen so
                        // control returns to whichever screen subscribes to AddressEvent.
                        EventBus.getDefault().post(new AddressEvent(item));

                        finish();
                        break;
                }
            }
        });
    }

    /**
     * Despite its name, item is the row id. Code 0 gives a success toast and a reload, and any
     * other code shows the server message. A null result is ignored.
     */
    private void postDelete(final int item) {
        MyHttpUtil.getApiClass(DeleteAddressInterface.class).postData(item).enqueue(new MyHttpCallBack<BasicBean>() {
            @Override
            public void onSuccess(Call<BasicBean> call, Object data) {
                BasicBean result = (BasicBean) data;
                if(result!=null){
                    if("500".equals(result.getStatus())){
                        showExitDialog();
                    }else{
                        if(result.getCode()==0){
                            ToastUtil.showSuccess(MyAddressActivity.this,"删除成功");
                            // Reloading instead of removing the row locally keeps the list equal
                            // to what the server now holds.
                            postList();
                        }else{
                            ToastUtil.showError(MyAddressActivity.this,result.getMsg());
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<BasicBean> call, MyHttpCallBack.Error error, String msg) {
                ToastUtil.showError(MyAddressActivity.this,msg);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_address;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return to this screen, so an address added in
        // AddMyAddressActivity shows up without extra wiring.
        postList();
    }

    private void postList() {
        // The user id is read fresh on every reload, so a change of stored user takes effect on
        // the next resume.
        int userId = SPUtils.getInstance().getInt("yk_userId");
        MyHttpUtil.getApiClass(AddressListInterface.class).postData(userId).enqueue(new MyHttpCallBack<AddressListBean>() {
            @Override
            public void onSuccess(Call<AddressListBean> call, Object data) {
                AddressListBean result = (AddressListBean) data;
                if(result!=null){
                    if("500".equals(result.getStatus())){
                        showExitDialog();
                    }else{
                        if(result.getCode()==0){
                            final List<AddressListBean.RowsBean> rows = result.getRows();
                            // setNewData replaces the whole list. A non-zero code, or a failure
                            // (onFail is empty), leaves the previous list on screen.
                            mAdapter.setNewData(rows);
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<AddressListBean> call, MyHttpCallBack.Error error, String msg) {

            }
        });
    }

    @OnClick({R.id.back_iv, R.id.address_add_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.address_add_tv:
                // This screen is not finished, so its onResume reload picks up the new address
                // when the user comes back.
                ActivityUtils.startActivity(AddMyAddressActivity.class);
                break;
        }
    }

}
