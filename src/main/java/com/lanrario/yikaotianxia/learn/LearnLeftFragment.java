/*
 * Shows the chapter and lesson list for one course id passed in the arguments, and preselects its
 * first lesson. initView sets up the list and then requests the course data for the stored user.
 * On success it restores saved download tasks, fills the adapter, and posts the first lesson's
 * cover and a quality-to-URL map over EventBus so the player side can load it. Lesson taps from
 * the adapter move the checked flag, and download taps decode the lesson's first URL and then
 * either start a download task keyed by that URL or report the state of the existing task.
 */
package com.lanrario.yikaotianxia.learn;

import android.Manifest;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.LearnClassInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.base.BaseFragment;
import com.lanrario.yikaotianxia.event.LearnItemClickEvent;
import com.lanrario.yikaotianxia.event.LearnPhotoEvent;
import com.lanrario.yikaotianxia.okgo.OkDownload;
import com.lanrario.yikaotianxia.okgo.download.DownloadTask;
import com.lanrario.yikaotianxia.util.EncodeUtils;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.MyToastUtil;
import com.lanrario.yikaotianxia.util.PermissionsUtils;
import com.lanrario.yikaotianxia.util.ToastUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class LearnLeftFragment extends BaseFragment {


    @BindView(R.id.learn_rv)
    RecyclerView mRv;
    /**
     * Created in initRv, which initView calls before postData, so the response callback can rely
     * on it.
     */
    LearningNewAdapter mAdapter;
    int userId;

    @Override
    public void initView() {
        // The arguments must carry an "id" int; Bundle returns 0 when the key is missing.
        int id = getArguments().getInt("id");
        userId = SPUtils.getInstance().getInt("yk_userId");
        initRv();
        postData(id);
    }

    private void postData(int id) {
        MyHttpUtil.getApiClass(LearnClassInterface.class).postData(id, userId).enqueue(new MyHttpCallBack<NewLearnBean>() {
            @Override
            public void onSuccess(Call<NewLearnBean> call, Object response) {
                NewLearnBean newLearnBean = (NewLearnBean) response;
                if (newLearnBean != null) {
                    // A "500" status shows the exit dialog instead of data. It is checked before
                    // code, so it takes precedence even when code is 0.
                    if ("500".equals(newLearnBean.getStatus())) {
                        showExitDialog();
                        return;
                    }
                    if (newLearnBean.getCode() == 0) {
                        // Saved downloads are restored from the OkGo database before the list
                        // renders, so getTask can find tasks started earlier.
                        OkDownload.restore(DownloadManager.getInstance().getAll());
                        List<NewLearnBean.RowsBean> rows = newLearnBean.getRows();
                        initData(rows);
                    } else {
                        MyToastUtil.showShort("数据异常");
                    }
                }
            }

            @Override
            public void onFail(Call<NewLearnBean> call, MyHttpCallBack.Error error, String message) {
                MyToastUtil.showShort(message);
            }
        });
    }

    /**
     * 初始化页面数据
     */
    private void initData(List<NewLearnBean.RowsBean> rows) {
        // Null or empty rows leave the adapter untouched.
        if (rows == null || rows.size() <= 0) return;
        NewLearnBean.RowsBean rowsBean = rows.get(0);
        if (rowsBean != null) {
            List<NewLearnBean.RowsBean.YkCoursesBean> ykCourses = rowsBean.getYkCourses();
            if (ykCourses != null && ykCourses.size() > 0) {
                // Only the first lesson of the first chapter starts checked; the click handler
                // moves the flag later.
                ykCourses.get(0).setChecked(true);
            }
        }
        mAdapter.setNewData(rows);

        // The same first chapter is read again to pick the lesson that plays automatically.
        List<NewLearnBean.RowsBean.YkCoursesBean> data = rows.get(0).getYkCourses();
        if (data == null || data.size()==0) return;
        NewLearnBean.RowsBean.YkCoursesBean ykCoursesBean = data.get(0);
        int jieid = ykCoursesBean.getId();
        NewLearnBean.RowsBean.YkVideosBean first = ykCoursesBean.getYkVideo();
        if (first == null) return;
        int id = first.getId();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        //课程首图
        String thumbnail = first.getThumbnail();
        // The cover is posted even when the lesson has no video URL.
        if (!TextUtils.isEmpty(thumbnail)) EventBus.getDefault().post(new LearnPhotoEvent(thumbnail));
        //标清
        if (!TextUtils.isEmpty(first.getUrl1())) map.put("标清", first.getUrl1());
        //高清
        if (!TextUtils.isEmpty(first.getUrl2())) map.put("高清", first.getUrl2());
        //超清
        if (!TextUtils.isEmpty(first.getUrl3())) map.put("超清", first.getUrl3());
        //蓝光
        if (!TextUtils.isEmpty(first.getUrl4())) map.put("蓝光", first.getUrl4());
        // The LinkedHashMap keeps insertion order, so qualities arrive lowest first; for example,
        // if only url1 and url3 are set the map is {标清, 超清}. The false flag marks this as the
        // automatic first load, while the adapter posts true for a user tap. Nothing is posted
        // when all four URLs are empty.
        if (map.size() > 0) EventBus.getDefault().post(new LearnItemClickEvent(map, false, id,jieid));

    }

    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new LearningNewAdapter(R.layout.learn_item_one);
        mRv.setAdapter(mAdapter);
        //点击
        mAdapter.setClick(new LearningNewAdapter.MyItemClick() {
            @Override
            public void onClickPosition(NewLearnBean.RowsBean.YkCoursesBean item) {
                // Clears checked on every lesson in every chapter except those equal to item, then
                // redraws the whole list.
                List<NewLearnBean.RowsBean> data = mAdapter.getData();
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        List<NewLearnBean.RowsBean.YkCoursesBean> ykCourses = data.get(i).getYkCourses();
                        if (ykCourses == null) continue;
                        for (int j = 0; j < ykCourses.size(); j++) {
                            NewLearnBean.RowsBean.YkCoursesBean ykCoursesBean = ykCourses.get(j);
                            if (ykCoursesBean.equals(item)) {
                                ykCoursesBean.setChecked(true);
                            } else {
                                ykCoursesBean.setChecked(false);
                            }
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });


        //点击下载
        mAdapter.setDownLoad(new LearningNewAdapter.GoDownLoad() {
            @Override
            public void getUrl(NewLearnBean.RowsBean.YkCoursesBean ykCoursesBean) {
                //去下载
                NewLearnBean.RowsBean.YkVideosBean ykVideo = ykCoursesBean.getYkVideo();
                if (ykVideo == null) {
                    ToastUtil.showNormal(getActivity(), "暂无下载来源");
                    return;
                }
                // Downloads use only url1; the other qualities are ignored here.
                if (!TextUtils.isEmpty(ykVideo.getUrl1())) {
                    if (PermissionsUtils.checkPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        String url1 = ykCoursesBean.getYkVideo().getUrl1();
                        // url1 is Base64 text. The download address is the decoded string without
                        // its last five characters, so a decoded length of 40 leaves the first 35
                        // characters.
                        String str = new String(Base64.decode(url1.getBytes(), Base64.DEFAULT));
                        String downUrl = str.substring(0, str.length() - 5);

                        //处理地址
                        if (EncodeUtils.isContainChinese(downUrl)) {
                            int i = downUrl.lastIndexOf("/");
                            try {
                                downUrl = downUrl.substring(0, i + 1) + URLEncoder.encode(downUrl.substring(i + 1), "UTF-8");
                            } catch (UnsupportedEncodingException e1) {
                                e1.printStackTrace();
                            }
                        }
                        //去下载
                        DownloadTask task = OkDownload.getInstance().getTask(downUrl);
                        // If a task exists and its file is present, the code only reports the
                        // task's state. If the task has no path or its file is gone, the task is
                        // removed along with its data and restarted from scratch.
                        if (task != null) {
                            if (!TextUtils.isEmpty(task.progress.filePath)) {
                                File file = new File(task.progress.filePath);
                                if (file.exists()) {
                                    if (task.progress.status == Progress.FINISH) {
                                        Toast.makeText(getActivity(), "已下载", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(getActivity(), "正在下载...", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    task.remove(true);
                                    Toast.makeText(getActivity(), "已添加至下载队列~~", Toast.LENGTH_SHORT).show();
                                    download(downUrl, ykCoursesBean);
                                }
                            } else {
                                task.remove(true);
                                Toast.makeText(getActivity(), "已添加至下载队列~~", Toast.LENGTH_SHORT).show();
                                download(downUrl, ykCoursesBean);
                            }
                        } else {
                            Toast.makeText(getActivity(), "已添加至下载队列~~", Toast.LENGTH_SHORT).show();
                            download(downUrl, ykCoursesBean);
                        }

                    } else {
                        PermissionsUtils.openSettingActivity(getActivity(), "请开启存储权限");
                    }
                } else {
                    ToastUtil.showNormal(getActivity(), "暂无下载来源");
                }
            }
        });

    }

    /**
     * 下载当前视频
     * */
    private void download(String downloadTempUrl, NewLearnBean.RowsBean.YkCoursesBean data) {
        // The course bean is stored as extra1 and the task is saved to the database before it
        // starts, so the restore in postData can rebuild it later.
        DownloadTask request = OkDownload.request(downloadTempUrl, OkGo.get(downloadTempUrl))
                .extra1(data).save().register(new LogDownloadListener());

        request.start();
    }


    @Override
    public int getViewId() {
        return R.layout.fragment_learn_left;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
