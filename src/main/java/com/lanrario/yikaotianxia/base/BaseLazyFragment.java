/*
 * Base fragment that defers data loading. onCreateView inflates and binds the views,
 * onActivityCreated marks the fragment prepared, and each onResume calls lazyLoad, which runs the
 * subclass's onLoadData once per created view. onDestroyView clears the loaded flag so that a
 * recreated view loads again. Subclasses also get a login-expired redirect to OneLoginTipActivity,
 * a loading dialog and detached empty-state views.
 */
package com.lanrario.yikaotianxia.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ActivityUtils;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.OneLoginTipActivity;
import com.lanrario.yikaotianxia.dialog.CustomLoading;

public abstract class BaseLazyFragment extends Fragment {
    private Unbinder unbinder;
    /**
     * Set in onActivityCreated and never cleared, so once the activity has been created only
     * isLazyLoaded decides whether loading happens.
     */
    private boolean isPrepared; //判断视图是否加载完成
    private boolean isLazyLoaded; //判断是否懒加载过
    public CustomLoading loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getViewId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // onResume comes after this callback, so the first resume that follows is the first point
        // at which lazyLoad will load.
        isPrepared = true;
    }

    /**
     * 其他页面登录过期
     */
    public void showExitDialog() {
        ActivityUtils.startActivity(OneLoginTipActivity.class);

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
     * 获取数据 ---  懒加载
     */
    public abstract void onLoadData();


    /**
     * Each call dismisses the earlier dialog, then creates and shows a new one.
     */
    public void showLoading() {
        if (loading != null) {
            loading.dismiss();
        }
        loading = new CustomLoading(getContext());
        loading.show();

    }

    public void hideLoading() {
        if (loading != null && loading.isShowing()) { //当前加载对话框显示中，就隐藏它
            loading.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume checks the flags, but onLoadData runs at most once per created view,
        // because isLazyLoaded is reset only in onDestroyView.
        lazyLoad();
    }

    /**
     * 暂无数据view
     *
     * @return
     */
    public View getEmpty() {
        // Inflated against the host activity with no parent, so the caller must attach it.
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

    /**
     * 暂无数据view
     *
     * @return
     */
    public View getSmallEmpty180() {
        // The same detached inflation as getSmallEmpty, but using the new_item_empty_lay layout.
        return LayoutInflater.from(this.getActivity()).inflate(R.layout.new_item_empty_lay, null);
    }

    /**
     * 懒加载
     */
    private void lazyLoad() {
        // Example: the first resume after a view is created calls onLoadData and sets the flag;
        // later resumes of that view skip it; after onDestroyView and a new view, the next resume
        // loads again.
        if (isPrepared && !isLazyLoaded) {
            onLoadData();
            isLazyLoaded = true;
        }
    }

    @Override
    public void onDestroyView() {
        hideLoading();
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Reset after unbinding so the next created view triggers onLoadData on its first resume.
        isLazyLoaded = false;
    }

}
