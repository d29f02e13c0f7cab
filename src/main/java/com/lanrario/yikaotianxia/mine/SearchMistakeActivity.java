/*
 * Search screen for the user's error records by question title. The search button sends the user
 * id and the typed title to the error-list service, and the returned rows replace the adapter
 * data. A delete callback posts the record id and, on success, reruns the same query from the
 * stored titleTitl. An item tap opens NewMistakeDetailsActivity with the chosen group. userId and
 * titleTitl are the state shared between the search, the reload after a delete and the request
 * body.
 */
package com.lanrario.yikaotianxia.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.jaeger.library.StatusBarUtil;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.DeleteMineErrorInterface;
import com.lanrario.yikaotianxia.api.MineErrorInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.bean.BasicBean;
import com.lanrario.yikaotianxia.util.DialogUtil;
import com.lanrario.yikaotianxia.util.InputManagerUtils;
import com.lanrario.yikaotianxia.util.MyActivityUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class SearchMistakeActivity extends BaseActivity {
    @BindView(R.id.view_need_offset)
    LinearLayout viewNeedOffSet;
    @BindView(R.id.new_mistake_rv)
    RecyclerView misRecycler;
    @BindView(R.id.input_et)
    EditText et;
    NewMistakeAdapter mAdapter;
    String titleTitl;
    int userId;

    @Override
    public void initView() {
        //沉浸式
        StatusBarUtil.setTranslucentForImageView(this, 0, viewNeedOffSet);
        // Read once here and sent as the "userId" parameter with every search.
        userId = SPUtils.getInstance().getInt("yk_userId");
        initRv();

    }

    private void initRv() {
        misRecycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewMistakeAdapter(R.layout.new_mistake_lay1);
        misRecycler.setAdapter(mAdapter);
        // The empty view shows whenever the adapter has no rows, including before the first
        // search.
        mAdapter.setEmptyView(getEmpty());
        mAdapter.setOnLongClick(new NewMistakeAdapter.OnDeleteClick() {
            @Override
            public void onDeleteClick(NewMistakeBean.RowsBean.YkErrorRecordsBean ykErrorRecordsBean) {
                // Only the record id is sent to the delete service; the list is refreshed by the
                // reload after success, not by removing the row locally.
                int id = ykErrorRecordsBean.getId();
                postDelete(id);

            }
        });
        mAdapter.setItemClick(new NewMistakeAdapter.OnItemClick() {
            @Override
            public void onClick(int position, int sonPos) {
                // The group is looked up in getData() by sonPos, while position is passed on as
                // "pos". The detail screen receives the whole RowsBean under "bean".
                NewMistakeBean.RowsBean o = mAdapter.getData().get(sonPos);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", o);
                bundle.putInt("pos", position);
                MyActivityUtil.jumpActivity(SearchMistakeActivity.this, NewMistakeDetailsActivity.class, bundle);
            }
        });
    }

    private void postDelete(int id) {
        // The loading dialog is hidden in both onSuccess and onFail, so every finished request
        // closes it.
        DialogUtil.showLoading(this, "请稍等...");
        MyHttpUtil.getApiClass(DeleteMineErrorInterface.class).postData(id).enqueue(new MyHttpCallBack<BasicBean>() {
            @Override
            public void onSuccess(Call<BasicBean> call, Object o) {
                DialogUtil.hindLoading();
                BasicBean basicBean = (BasicBean) o;
                if (basicBean != null) {
                    String status = basicBean.getStatus();
                    // A "500" status is checked before the code and goes to showExitDialog. A null
                    // body only hides the loading dialog.
                    if ("500".equals(status)) {
                        showExitDialog();
                    } else {
                        int code = basicBean.getCode();
                        if (code == 0) {
                            // Reloads with the titleTitl from the last search, so the list keeps
                            // the same filter after the row is gone.
                            postData();
                            ToastUtil.showSuccess(SearchMistakeActivity.this, "删除成功");
                        } else {
                            String msg = basicBean.getMsg();
                            // Shows the message sent by the server for any non-zero code.
                            ToastUtil.showError(SearchMistakeActivity.this, msg);
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<BasicBean> call, Error error, String msg) {
                DialogUtil.hindLoading();
            }
        });
    }

    @OnClick({R.id.mis_back, R.id.search_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mis_back:
                finish();
                break;
            case R.id.search_tv:
                InputManagerUtils.hideInput(this);
                titleTitl = et.getText().toString();
                // The text is stored in titleTitl before this check, and an empty entry stops here
                // with a prompt and sends no request.
                if (TextUtils.isEmpty(titleTitl)) {
                    ToastUtil.showError(this, "请输入");
                    return;
                }
                postData();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_mistake;
    }

    private void postData() {
        Map<String, String> param = new HashMap<>();
        // The query is the raw typed text, sent without trimming.
        param.put("userId", userId + "");
        param.put("titleTitl", titleTitl);
        MyHttpUtil.getApiClass(MineErrorInterface.class).postData(param).enqueue(new MyHttpCallBack<NewMistakeBean>() {
            @Override
            public void onSuccess(Call<NewMistakeBean> call, Object o) {
                NewMistakeBean newMistakeBean = (NewMistakeBean) o;
                if (newMistakeBean != null) {
                    String status = newMistakeBean.getStatus();
                    if ("500".equals(status)) {
                        showExitDialog();
                    } else {
                        int code = newMistakeBean.getCode();
                        if (code == 0) {
                            //错题集合
                            List<NewMistakeBean.RowsBean> rows1 = newMistakeBean.getRows();
                            // Replaces the whole list with the returned groups rather than
                            // appending.
                            mAdapter.setNewData(rows1);
                        } else {
                            ToastUtil.showError(SearchMistakeActivity.this, "失败");
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<NewMistakeBean> call, Error error, String msg) {

            }
        });
    }
}
