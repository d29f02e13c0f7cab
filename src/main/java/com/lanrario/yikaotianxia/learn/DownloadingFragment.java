/*
 * Hosts the list of in-progress downloads: it builds the adapter for the in-progress type and
 * listens on the shared OkDownload instance so it can show a toast when all tasks end. onDestroy
 * detaches that listener and the adapter's task listeners, both of which initView sets up, so
 * initView must already have run.
 */
package com.lanrario.yikaotianxia.learn;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.base.BaseFragment;
import com.lanrario.yikaotianxia.okgo.OkDownload;
import com.lanrario.yikaotianxia.okgo.task.XExecutor;
import com.lanrario.yikaotianxia.util.ToastUtil;

public class DownloadingFragment extends BaseFragment implements XExecutor.OnAllTaskEndListener {
    @BindView(R.id.rv_downloading)
    RecyclerView rv_downloading;
    private DownloadingAdapter adapter;
    private OkDownload okDownload;

    @Override
    public int getViewId() {
        return R.layout.fragment_downloading;
    }

    @Override
    public void initView() {
        rv_downloading.setLayoutManager(new LinearLayoutManager(getActivity()));
        // OkDownload is a shared instance, so the end listener stays registered there until
        // onDestroy removes it.
        okDownload = OkDownload.getInstance();
        adapter = new DownloadingAdapter(getActivity());
        // TYPE_ING is the type folded into every listener tag of this list.
        adapter.updateData(DownloadConst.TYPE_ING);
        rv_downloading.setAdapter(adapter);
        okDownload.addOnAllTaskEndListener(this);//添加整体下载监听
    }

    @Override
    public void onAllTaskEnd() {
        ToastUtil.showSuccess(getContext(),"所有下载任务已结束");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        okDownload.removeOnAllTaskEndListener(this);//移除整体下载监听
        // The adapter still holds TYPE_ING here, so the tags it rebuilds match the ones registered
        // during binding.
        adapter.unRegister();
    }
}
