/*
 * Lists the question sets of one book and opens the guide for the one tapped. initView sizes the
 * header image to cover the status bar, reads bookId from the intent, builds the list, then
 * requests the rows for that book. A successful reply fills MyTiAdapter. Tapping an item sends its
 * id, title and a fixed bar label to TestGuideActivity under the keys that screen reads, then
 * closes this one.
 */
package com.lanrario.yikaotianxia.tiku;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jaeger.library.StatusBarUtil;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.ActiveTopicMoreInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.util.MyActivityUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;

import java.util.List;

import retrofit2.Call;

public class TopticMoreActivity extends BaseActivity {


    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }

    @BindView(R.id.bar_iv)
    ImageView ivBar;


    @Override
    public int getLayoutId() {
        return R.layout.activity_toptic_more;
    }

    //需要偏移的高度,顶部图片布局
    @BindView(R.id.view_need_offset)
    LinearLayout viewNeedOffSet;

    @Override
    public void initView() {
        //设置图片高度
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // The cast requires the parent of bar_iv to be a FrameLayout; any other parent type would
        // throw ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivBar.getLayoutParams();
        // The header height is the status bar plus a 44dp bar, e.g. a 72px status bar at density 3
        // gives 72 + 132 = 204px.
        layoutParams.height = statusBarHeight + SizeUtils.dp2px(44);
        ivBar.setLayoutParams(layoutParams);
        StatusBarUtil.setTranslucentForImageView(this, 0, viewNeedOffSet);
        bookId = getIntent().getIntExtra("bookId", 0);
        // initRv runs first so that myTiAdapter exists before the request callback calls
        // setNewData on it.
        initRv();
        myActivateBank();
    }

    @BindView(R.id.topic_rv)
    RecyclerView mRv;
    MyTiAdapter myTiAdapter;
    int bookId;

    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(this));

        myTiAdapter = new MyTiAdapter(R.layout.item_ji_huo_ti_ku);


        mRv.setAdapter(myTiAdapter);
        myTiAdapter.setClick(new MyTiAdapter.MyItemClick() {
            @Override
            public void onItemClick(JiHuoBean.RowsBean.RealTitlesBean realTitlesBean) {
                int id = realTitlesBean.getId();
                String title = realTitlesBean.getTitle();
                Bundle bundle = new Bundle();
                bundle.putInt("realTitlesId", id);
                bundle.putString("realTitlesTitle", title);
                bundle.putString("bar", "试题练习");
                MyActivityUtil.jumpActivity(TopticMoreActivity.this, TestGuideActivity.class, bundle);
                finish();


            }
        });
    }

    private void myActivateBank() {

        ActiveTopicMoreInterface apiClass = MyHttpUtil.getApiClass(ActiveTopicMoreInterface.class);

        apiClass.postData(bookId).enqueue(new MyHttpCallBack<JiHuoBean>() {
            @Override
            public void onFail(Call<JiHuoBean> call, Error error, String msg) {

            }

            @Override
            public void onSuccess(Call<JiHuoBean> call, Object o) {
                JiHuoBean data = (JiHuoBean) o;
                if (data != null) {
                    // A status of "500" shows the exit dialog and returns before the code check,
                    // so the list is left untouched.
                    if ("500".equals(data.getStatus())) {
                        showExitDialog();
                        return;
                    }
                    int code = data.getCode();
                    // Rows are shown only when code is 0 and rows is non-null; setNewData replaces
                    // whatever the adapter held before.
                    if (code == 0) {
                        List<JiHuoBean.RowsBean> rows = data.getRows();
                        if (rows != null) {

                            myTiAdapter.setNewData(rows);
                        }
                    }
                }


            }
        });
    }

}
