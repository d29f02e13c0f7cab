/*
 * Base fragment. onCreateView inflates getViewId, binds ButterKnife and runs initView, and on its
 * first call it also builds a non-cancelable login-prompt dialog whose button opens
 * LoginPhoneActivity. showExitDialog and hideExitDialog show and dismiss that dialog. A loading
 * dialog is created on first use, and onDestroyView dismisses it and unbinds the views.
 */
package com.lanrario.yikaotianxia.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ActivityUtils;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.dialog.CustomLoading;
import com.lanrario.yikaotianxia.login.LoginPhoneActivity;

public abstract class BaseFragment extends Fragment {

    public CustomLoading loading;

    private Unbinder unbinder;
    /**
     * Kept across view recreations, so the dialog is built only once per fragment instance.
     */
    public AlertDialog mDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getViewId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();

        if (mDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_login_dan, null);
            TextView loginTv = v.findViewById(R.id.to_login_tv);
            loginTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the button starts the login screen but leaves the dialog open; only
                    // hideExitDialog dismisses it.
                    ActivityUtils.startActivity(LoginPhoneActivity.class);
                }
            });
            builder.setView(v);
            mDialog = builder.create();
            // With both flags off, neither the back key nor a tap outside the dialog can close it.
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setCancelable(false);
        }
        return view;
    }

    /**
     * 其他页面登录过期
     */
    public void showExitDialog() {
        // Requires onCreateView to have run first, because mDialog is created only there.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * 获取布局文件id
     *
     * @return
     */
    public abstract int getViewId();

    /**
     * 初始化控件
     */
    public abstract void initView();

    /**
     * The first call creates and shows the dialog; later calls show it again only if it is hidden.
     */
    public void showLoading() {
        if (loading == null) {
            loading = new CustomLoading(getContext());
            loading.show();
        } else {
            if (!loading.isShowing()) {
                loading.show();
            }
        }
    }

    public void hideLoading() {
        if (loading != null && loading.isShowing()) { //当前加载对话框显示中，就隐藏它
            loading.dismiss();
        }
    }

    public void hideExitDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * 暂无数据view
     *
     * @return
     */
    public View getEmpty() {
        // Uses the host activity as context; the null parent means the view comes back detached.
        return LayoutInflater.from(this.getActivity()).inflate(R.layout.empty_lay, null);
    }

    /**
     * 暂无数据view（小）
     *
     * @return
     */
    public View getSmallEmpty() {
        return LayoutInflater.from(this.getActivity()).inflate(R.layout.empty_small_lay, null);
    }

    @Override
    public void onDestroyView() {
        // Dismisses the loading dialog before the view is torn down, then releases the ButterKnife
        // bindings.
        hideLoading();
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

}
