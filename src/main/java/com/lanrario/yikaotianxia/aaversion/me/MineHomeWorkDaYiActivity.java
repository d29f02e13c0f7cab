/*
 * Screen where a user picks a chapter (章), then a section (节), of a course and sees their
 * questions and the teacher's answers for that section. The course id and title come from the
 * launching intent. Chapter and section ids are kept in idZ and idJ, with 0 meaning "not chosen".
 * Choosing a chapter resets the section. Choosing a section loads the list through postDaYiList. A
 * new question is entered in MineDaYiDialog, sent by postDaYi, and a successful send reloads the
 * list for the current section.
 */
package com.lanrario.yikaotianxia.aaversion.me;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jaeger.library.StatusBarUtil;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.work.JieSelectFragment;
import com.lanrario.yikaotianxia.aaversion.work.MineDaYiBean;
import com.lanrario.yikaotianxia.aaversion.work.MineDaYiDialog;
import com.lanrario.yikaotianxia.aaversion.work.ZhangSelectFragment;
import com.lanrario.yikaotianxia.api.MineDaYiInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.PostDaYiInterface;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.bean.BasicBean;
import com.lanrario.yikaotianxia.callback.OnItemCallBack;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.MyToastUtil;
import com.lanrario.yikaotianxia.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class MineHomeWorkDaYiActivity extends BaseActivity {

    @BindView(R.id.bar_iv)
    ImageView ivBar;
    @BindView(R.id.view_need_offset)
    LinearLayout viewOffSet;

    @BindView(R.id.rv_dayi)
    RecyclerView mRv;
    @BindView(R.id.tv_zhang)
    TextView tvZhangName;
    @BindView(R.id.tv_jie)
    TextView tvJieName;
    /**
     * Course title from the intent, handed to the question dialog.
     */
    String title;
    DaYiListAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_home_work_da_yi;
    }

    @Override
    public void initView() {
        // The header image is sized to cover both the status bar and a 44dp bar: a 63px status bar
        // plus 44dp at density 3 (132px) gives 195px.
        int barHeight = BarUtils.getStatusBarHeight();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivBar.getLayoutParams();
        layoutParams.height = barHeight + SizeUtils.dp2px(44);
        ivBar.setLayoutParams(layoutParams);
        // Alpha 0 makes the status bar fully transparent over the image, and viewOffSet is pushed
        // down by the status bar height so its content is not covered.
        StatusBarUtil.setTranslucentForImageView(this, 0, viewOffSet);
        // Defaults to 0 when the intent carries no id; the value is passed to the chapter picker
        // and the question dialog.
        goodsId = getIntent().getIntExtra("id", 0);
        title = getIntent().getStringExtra("title");
        initRv();
    }

    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DaYiListAdapter(R.layout.item_dayi_question_list);
        // The empty view shows until the first successful list load supplies rows.
        mAdapter.setEmptyView(getEmpty());
        mRv.setAdapter(mAdapter);
    }

    @OnClick({R.id.back_iv, R.id.v_zhang, R.id.v_jie, R.id.add_question_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_question_bt:
                commitNew();
                break;
            case R.id.back_iv:
                finish();
                break;
            case R.id.v_jie:
                // A section picker needs a chapter id, so it is blocked until a chapter has been
                // chosen.
                if (idZ == 0) {
                    MyToastUtil.showShort("请选择章");
                    return;
                }
                showJieDialog();
                break;
            case R.id.v_zhang:
                showZhangDialog();
                break;
        }
    }

    private void showZhangDialog() {
        ZhangSelectFragment zhang = new ZhangSelectFragment();
        zhang.setGoodsId(goodsId);
        zhang.setClickSting(new ZhangSelectFragment.ItemClickSting() {
            @Override
            public void onClickItem(int id, String content) {
                // An empty selection leaves the ids and labels untouched, but the picker is still
                // dismissed.
                if (!TextUtils.isEmpty(content)) {
                    idZ = id;
                    tvZhangName.setText(content);
                    // Any earlier section belongs to the old chapter, so it is cleared and its
                    // label reset; the list keeps showing the old section's rows until a new
                    // section is picked.
                    idJ = 0;
                    tvJieName.setText("请选择节");
                }
                zhang.dismiss();
            }
        });
        zhang.show(getSupportFragmentManager(), "zhang");
    }

    private void showJieDialog() {
        JieSelectFragment jie = new JieSelectFragment();
        jie.setIdZ(idZ);
        jie.setClickSting(new JieSelectFragment.ItemClickSting() {
            @Override
            public void onClickItem(int id, String content) {
                if (!TextUtils.isEmpty(content)) {
                    tvJieName.setText(content);
                    idJ = id;
                    // Picking a section immediately loads its list.
                    postDaYiList();
                }
                jie.dismiss();
            }
        });
        jie.show(getSupportFragmentManager(), "jie");
    }

    /**
     * Chapter and section ids chosen in the pickers; 0 means none chosen yet.
     */
    int idZ;
    int idJ;

    private void postDaYiList() {
        // The user id is read from shared preferences on each request rather than cached.
        int userId = SPUtils.getInstance().getInt("yk_userId");
        MyHttpUtil.getApiClass(MineDaYiInterface.class).postData(userId, idJ)
                .enqueue(new MyHttpCallBack<MineDaYiBean>() {
                    @Override
                    public void onSuccess(Call<MineDaYiBean> call, Object o) {
                        MineDaYiBean response = (MineDaYiBean) o;
                        if (response == null) {
                            return;
                        }
                        // Status "500" is handled by showExitDialog before any rows are read.
                        if ("500".equals(response.getStatus())) {
                            showExitDialog();
                            return;
                        }
                        List<MineDaYiBean.RowsBean> rows = response.getRows();
                        // A null row list keeps the current rows; a non-null list replaces them,
                        // and an empty list shows the empty view.
                        if (rows != null) {
                            mAdapter.setNewData(rows);
                        }
                    }

                    @Override
                    public void onFail(Call<MineDaYiBean> call, Error error, String errorMsg) {
                        ToastUtil.showError(MineHomeWorkDaYiActivity.this, errorMsg);
                    }
                });
    }

    /**
     * Course id from the intent; see initView.
     */
    int goodsId;

    private void commitNew() {
        // Labels are read from the views, so after a chapter change the section label may be the
        // reset prompt "请选择节" and is passed on as the section name.
        String zhangNamStr = tvZhangName.getText().toString();
        String jieNameStr = tvJieName.getText().toString();
        MineDaYiDialog daYiDialog = new MineDaYiDialog();
        daYiDialog.setGoodsId(goodsId);
        daYiDialog.setTitleName(title);
        if (!TextUtils.isEmpty(zhangNamStr)) {
            daYiDialog.setZhangName(zhangNamStr);
        }
        if (!TextUtils.isEmpty(jieNameStr)) {
            daYiDialog.setJieName(jieNameStr);
        }
        // Ids are only forwarded once chosen, leaving the dialog's own values in place otherwise.
        if (idZ != 0) {
            daYiDialog.setIdZ(idZ);
        }
        if (idJ != 0) {
            daYiDialog.setIdJ(idJ);
        }

        daYiDialog.setCallBack(new OnItemCallBack() {
            @Override
            public void onConfirm(int idPost, String title, String mes, String imgs) {
                // The dialog is dismissed right after the request is queued; the result arrives
                // later through postDaYi's callback.
                postDaYi(idPost, title, mes, imgs);
                daYiDialog.dismiss();
            }

            @Override
            public void onCancel() {
                daYiDialog.dismiss();
            }
        });
        daYiDialog.show(getSupportFragmentManager(), "commit");
    }


    /**
     * Sends one question as form fields: idPost goes out as "hId", the description as
     * "wentiMiaoshu" and the image string as "wentiContent".
     */
    private void postDaYi(int idPost, String title, String mes, String imgs) {
        int userId = SPUtils.getInstance().getInt("yk_userId");
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId + "");
        map.put("hId", idPost + "");
        map.put("wentiName", title);
        map.put("wentiContent", imgs);
        map.put("wentiMiaoshu", mes);
        MyHttpUtil.getApiClass(PostDaYiInterface.class).postData(map).enqueue(new MyHttpCallBack<BasicBean>() {
            @Override
            public void onSuccess(Call<BasicBean> call, Object o) {
                BasicBean response = (BasicBean) o;
                if ("500".equals(response.getStatus())) {
                    showExitDialog();
                    return;
                }
                // Code 0 means accepted: the list for the current section is reloaded; any other
                // code shows the server's message.
                if (response.getCode() == 0) {
                    postDaYiList();
                    ToastUtil.showSuccess(MineHomeWorkDaYiActivity.this, "提交成功");
                } else {
                    ToastUtil.showNormal(MineHomeWorkDaYiActivity.this, response.getMsg());
                }
            }

            @Override
            public void onFail(Call<BasicBean> call, Error error, String errorMsg) {
                ToastUtil.showError(MineHomeWorkDaYiActivity.this, errorMsg);
            }
        });
    }


}
