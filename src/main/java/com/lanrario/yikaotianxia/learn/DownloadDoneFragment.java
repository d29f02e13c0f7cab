/*
 * Finished-downloads tab. It sets up a vertical list backed by DownloadDoneAdapter and loads
 * finished tasks at start. It reloads them whenever the fragment is reported visible, and opens
 * VideoPlayActivity with the tapped file's path.
 */
package com.lanrario.yikaotianxia.learn;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.base.BaseFragment;
import com.lanrario.yikaotianxia.util.ValidateUtils;

public class DownloadDoneFragment extends BaseFragment {

    @BindView(R.id.rv_download_done)
    RecyclerView rv_download_done;

    private DownloadDoneAdapter adapter;
    @Override
    public int getViewId() {
        return R.layout.fragment_download_done;
    }

    @Override
    public void initView() {
        rv_download_done.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DownloadDoneAdapter(getActivity());
        // Data is loaded before the adapter is attached, so the first layout already has the rows.
        adapter.updateData(DownloadConst.TYPE_FINISH);
        rv_download_done.setAdapter(adapter);
        adapter.setOnItemClickListener(new DownloadDoneAdapter.OnItemClickListener() {
            @Override
            public void onClick(String path) {
                // A path saved in SPUtils as true plays only if ValidateUtils.encrypt(path)
                // returns true; a path with no saved flag, or one saved as false, plays directly.
                if (SPUtils.getInstance().getBoolean(path)) {
                    if (ValidateUtils.encrypt(path)) {
                        Bundle bundle = new Bundle();
                        // VideoPlayActivity receives the file under the "path" key.
                        bundle.putString("path", path);
                        ActivityUtils.startActivity(bundle, VideoPlayActivity.class);
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("path", path);
                    ActivityUtils.startActivity(bundle, VideoPlayActivity.class);
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser && adapter != null){
            adapter.updateData(DownloadConst.TYPE_FINISH);
            adapter.notifyDataSetChanged();
        }
    }
}
