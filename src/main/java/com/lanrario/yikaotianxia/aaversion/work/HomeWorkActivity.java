/*
 * Runs the homework screen for one course: on open it loads the corrected-homework list, and once
 * a chapter and then a section are picked it switches to the work list for that section. In the
 * work list, tapping an item's image or video area opens a picker for one file. The chosen file is
 * uploaded, with larger videos first compressed to half width and height, and the returned URL is
 * added to that item's attachment list. The confirm button posts the item's URLs as one
 * comma-joined string and then reloads the list. The fields list, currentPos and isImage carry
 * state from the tap, through the picker result, to the upload callback.
 */
package com.lanrario.yikaotianxia.aaversion.work;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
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
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hw.videoprocessor.VideoProcessor;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.CommitHomeInterface;
import com.lanrario.yikaotianxia.api.HomeWorkListInterface;
import com.lanrario.yikaotianxia.api.HomeWorkPiGaiListInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.UpFileInterface;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.bean.BasicBean;
import com.lanrario.yikaotianxia.util.GlideEngine;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.MyToastUtil;
import com.lanrario.yikaotianxia.util.ToastUtil;
import com.lanrario.yikaotianxia.view.PostUpDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class HomeWorkActivity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_home_work;
    }
    @BindView(R.id.bar_iv)
    ImageView ivBar;
    @BindView(R.id.view_need_offset)
    LinearLayout viewNeedOffSet;
    @BindView(R.id.rv_rv)
    RecyclerView mRv;

    @BindView(R.id.rv_pgai)
    RecyclerView mRvPGai;
    @BindView(R.id.question_title)
    TextView tvTitle;
    @BindView(R.id.tv_zhang)
    TextView tvZhangName;
    @BindView(R.id.tv_jie)
    TextView tvJieName;
    @BindView(R.id.tv_zuoye)
    TextView tvZuoye;
    /**
     * Course id from the launching intent; it is 0 if the "id" extra is absent, and it is sent
     * with the corrected-list request and to the chapter picker.
     */
    int goodsId;
    /**
     * Chosen chapter and section ids; 0 means not chosen yet, which blocks opening the section
     * picker.
     */
    int idZ,idJ;
    String title;
    ItemHomeWorkAdapter mAdapter;
    ItemPGaiAdapter pGaiAdapter;

    @Override
    public void initView() {
        // One non-cancellable progress dialog, shared by the file uploads and video compression.
        loading = new PostUpDialog.Builder(this)
                .setMessage("处理中...")
                .setCancelable(false)
                .setCancelOutside(false)
                .create();
        //最上面那条黑色状态栏
        int barHeight = BarUtils.getStatusBarHeight();
        FrameLayout.LayoutParams ivBarParams = (FrameLayout.LayoutParams) ivBar.getLayoutParams();
        // The top bar image covers the status bar plus a 44dp toolbar, e.g. a 72px status bar at
        // density 3 gives 72 + 132 = 204px.
        ivBarParams.height = barHeight + SizeUtils.dp2px(44f);
        ivBar.setLayoutParams(ivBarParams);
        // Makes the status bar translucent over the image and offsets viewNeedOffSet so its
        // content sits below the status bar.
        StatusBarUtil.setTranslucentForImageView(this, 0, viewNeedOffSet);
        goodsId = getIntent().getIntExtra("id",0);
        title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }
        //然后开始初始化rv
        initRv();
        //一开始默认走批改列表
        postPiGai();
    }

    /**
     * 获取批改列表
     */
    private void postPiGai() {
        // Only one list is visible at a time; postWorkList flips these two back.
        mRvPGai.setVisibility(View.VISIBLE);
        mRv.setVisibility(View.GONE);
        int userId = SPUtils.getInstance().getInt("yk_userId");
        Map<String,String> map = new HashMap<>();
        map.put("userId",userId+"");
        map.put("goodId",goodsId+"");
        // The request asks the server for the list with status 1, alongside the user and course
        // ids.
        map.put("pigaiStatus",1+"");
        MyHttpUtil.getApiClass(HomeWorkPiGaiListInterface.class).postData(map).enqueue(new MyHttpCallBack<PiGaiBean>() {
            @Override
            public void onSuccess(Call<PiGaiBean> call, Object o) {
                PiGaiBean piGaiBean = (PiGaiBean) o;
                if (piGaiBean !=null){
                    if ("500".equals(piGaiBean.getStatus())) {//账号信息过期了,需要重新登录
                        showExitDialog();
                        return;
                    }
                    // A code other than 0, or a failed call, leaves the list as it was with no
                    // message.
                    if (piGaiBean.getCode() == 0) {
                        List<PiGaiBean.RowsBean> rows = piGaiBean.getRows();
                        pGaiAdapter.setNewData(rows);
                    }
                }
            }

            @Override
            public void onFail(Call<PiGaiBean> call, Error error, String message) {

            }
        });
    }

    /**
     * 初始化rv
     */
    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ItemHomeWorkAdapter(R.layout.item_home_work_lay2);
        mAdapter.setEmptyView(getEmpty());
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both row types come from the same adapter data, so the cast depends on mAdapter
                // holding WorkListBean rows.
                WorkListBean.RowsBean rowsBean = (WorkListBean.RowsBean) adapter.getData().get(position);
                int urltype = rowsBean.getUrltype();//获取类型，是图片还是视频，0是图片，1是视频
                // Tapping a different item goes on with that item's own attachment list (a new one
                // if it has none), so uploads are not added to the previous item and the item's
                // earlier uploads stay. Tapping the same item again keeps adding to its list.
                if (currentPos!=position){
                    //说明点击的不是上一次的item了
                    list = rowsBean.getLocationList() != null ? rowsBean.getLocationList() : new ArrayList<>();
                    currentPos = position;
                }
                switch (view.getId()){
                    // The image and video areas share one branch; the item's urltype, not which
                    // view was tapped, picks the picker.
                    case R.id.ll_img:
                    case R.id.ll_video:
                        if (urltype == 0){
                            //说明点击的是图片部分
                            openImage();
                        }else {
                            openVideo();
                        }
                        break;
                    // Confirm submits only what is stored on this row's attachment list.
                    case R.id.tv_confirm:
                        //点击确定按钮
                        upLoadHomeWork(rowsBean);
                        break;
                }
            }
        });

        // The corrected list gets its own adapter and empty view; it has no click handling here.
        mRvPGai.setLayoutManager(new LinearLayoutManager(this));
        pGaiAdapter = new ItemPGaiAdapter(R.layout.item_home_work_lay);
        pGaiAdapter.setEmptyView(getEmpty());
        mRvPGai.setAdapter(pGaiAdapter);

    }

    /**
     * 点击确定提交作业
     * @param rowsBean
     */
    private void upLoadHomeWork(WorkListBean.RowsBean rowsBean) {
        Map<String ,String> map = new HashMap<>();
        int userId = SPUtils.getInstance().getInt("yk_userId");
        List<CustomSelectBean> locationUrlList = rowsBean.getLocationList();
        // A null or empty list means nothing is uploaded for this item, or all was deleted again.
        if (locationUrlList == null || locationUrlList.isEmpty()){
            ToastUtil.showNormal(this,"请上传作业");
            return;
        }
        showLoading();
        // Joins every URL with a trailing comma and then cuts the last character, e.g. urls a and
        // b give "a,b," and then "a,b". The empty check above guarantees at least one comma to
        // cut.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i <locationUrlList.size() ; i++) {
            sb.append(locationUrlList.get(i).url+",");
        }
        String s = sb.toString();
        String substring = s.substring(0, s.length() - 1);
        map.put("userId",userId+"");
        map.put("zuoyeUrl",substring);
        // hId is the id of the homework row being answered.
        map.put("hId",rowsBean.getId()+"");
        MyHttpUtil.getApiClass(CommitHomeInterface.class).postData(map).enqueue(new MyHttpCallBack<BasicBean>() {
            @Override
            public void onSuccess(Call<BasicBean> call, Object o) {
                BasicBean basicBean = (BasicBean) o;
                hideLoading();
                if (basicBean !=null){
                    if ("500".equals(basicBean.getStatus())) {//账号信息过期了,需要重新登录
                        showExitDialog();
                        return;
                    }
                    if (basicBean.getCode() == 0) {
                        ToastUtil.showSuccess(HomeWorkActivity.this,"提交成功");
                        // After a successful submit the work list is fetched again, which also
                        // resets currentPos.
                        postWorkList();
                    }else {
                        ToastUtil.showNormal(HomeWorkActivity.this,basicBean.getMsg());
                    }
                }
            }

            @Override
            public void onFail(Call<BasicBean> call, Error error, String message) {
                hideLoading();
            }
        });
    }

    /**
     * 打开相册选图片
     */
    private void openImage() {
        // Both pickers use CHOOSE_REQUEST. This flag is how onActivityResult tells an image
        // result from a video result.
        isImage = true;
        // Single selection with a square crop, and images of 200 KB or more compressed at quality
        // 80.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isCompress(true)
                .isEnableCrop(true)
                .compressQuality(80)
                .selectionMode(PictureConfig.SINGLE)
                .minimumCompressSize(200)// 小于200kb的图片不压缩
                .withAspectRatio(1, 1)//裁剪的宽高比
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Opens the video picker; it allows recording of up to 300 seconds.
     */
    private void openVideo() {
        isImage = false;
        //录制等
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(GlideEngine.createGlideEngine())
                .recordVideoSecond(300)
                .selectionMode(PictureConfig.SINGLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
    /**
     * Attachments collected for the item at currentPos. -1 means no item of the list shown has
     * been tapped yet.
     */
    List<CustomSelectBean> list = new ArrayList<>();
    int currentPos = -1;
    /**
     * Set by openImage and openVideo just before the picker opens, and read in onActivityResult.
     */
    boolean isImage = true;
    private void upLoadImage(String filePath) {
        // The dialog may already be up from compressVideo, so it is shown only when hidden.
        if (!loading.isShowing()){
            loading.show();
        }
        Map<String,RequestBody> map = new HashMap<>();
        File iconFile = new File(filePath);
        //表单类型
        RequestBody iconContentBody = RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), iconFile);
        // The map key carries the part name file plus a filename of the current milliseconds and
        // .jpg, so each upload gets a distinct name.
        map.put("file\";filename=\"" + System.currentTimeMillis() + ".jpg", iconContentBody);
        MyHttpUtil.getApiClass(UpFileInterface.class).postUpLoad(map).enqueue(new MyHttpCallBack<UpFileBean>() {
            @Override
            public void onSuccess(Call<UpFileBean> call, Object o) {
                UpFileBean upFileBean = (UpFileBean) o;
                loading.dismiss();
                if (upFileBean!=null){
                    if (upFileBean.getCode() == 0){
                        CustomSelectBean customSelectBean = new CustomSelectBean();
                        customSelectBean.url = upFileBean.getUrl();
                        customSelectBean.isVideo = false;
                        // The new URL is appended to the shared list, and that same list object is
                        // stored on the tapped row, so the row's thumbnails grow with each upload
                        // until another row is tapped.
                        list.add(customSelectBean);
                        mAdapter.getData().get(currentPos).setLocationList(list);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFail(Call<UpFileBean> call, Error error, String message) {
                loading.dismiss();
            }
        });
    }

    /**
     * Works like upLoadImage but names the file .mp4 and marks the attachment as a video.
     */
    private void upLoadVideo(String filePath) {
        if (!loading.isShowing()){
            loading.show();
        }
        Map<String,RequestBody> map = new HashMap<>();
        File iconFile = new File(filePath);
        //表单类型
        RequestBody iconContentBody = RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), iconFile);
        map.put("file\";filename=\"" + System.currentTimeMillis() + ".mp4", iconContentBody);
        MyHttpUtil.getApiClass(UpFileInterface.class).postUpLoad(map).enqueue(new MyHttpCallBack<UpFileBean>() {
            @Override
            public void onSuccess(Call<UpFileBean> call, Object o) {
                UpFileBean upFileBean = (UpFileBean) o;
                loading.dismiss();
                if (upFileBean!=null){
                    if (upFileBean.getCode() == 0){
                        CustomSelectBean customSelectBean = new CustomSelectBean();
                        customSelectBean.url = upFileBean.getUrl();
                        customSelectBean.isVideo = true;
                        list.add(customSelectBean);
                        mAdapter.getData().get(currentPos).setLocationList(list);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFail(Call<UpFileBean> call, Error error, String message) {
                loading.dismiss();
            }
        });
    }

    PostUpDialog loading;
    /**
     * Size threshold in megabytes above which a picked video is compressed before upload.
     */
    public static final int FILE_SIZE = 20;// M

    private void compressVideo(String path) {
        if (!loading.isShowing()){
            loading.show();
        }
        // The compressed copy goes to a new file named by milliseconds in the yctx folder of
        // external storage.
        String compressVideoUrl = Environment.getExternalStorageDirectory() + "/yctx/" + System.currentTimeMillis() + ".mp4";
        // Compression and upload go ahead only if the output file exists or could be created;
        // otherwise the loading dialog is closed. A failed compression uploads nothing.
        boolean fileIsExits = FileUtils.createOrExistsFile(compressVideoUrl);
        if (fileIsExits){
            // Reading metadata and transcoding run off the main thread, and the upload is posted
            // back to it with runOnUiThread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    boolean compressed = false;
                    try {
                        MediaMetadataRetriever mRetriever = new MediaMetadataRetriever();
                        mRetriever.setDataSource(path);//方法用于设置多媒体的数据来源，根据文件路径
                        //取出视频的宽度
                        int videoWidth = Integer.parseInt(mRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                        //取出视频的高度
                        int videoHeight = Integer.parseInt(mRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                        mRetriever.release();
                        // Output is half the source size in each dimension, e.g. 1920x1080 becomes
                        // 960x540, encoded at 1,750,000 bits per second.
                        int standardWidth = videoWidth / 2;
                        int standardHeight = videoHeight / 2;

                        VideoProcessor.processor(HomeWorkActivity.this)
                                .input(path)
                                .output(compressVideoUrl)
                                .outWidth(standardWidth)
                                .outHeight(standardHeight)
                                .bitrate(1750000)
                                .process();
                        compressed = true;
                    } catch (Exception e) {
                        loading.dismiss();
                        e.printStackTrace();
                        Log.e("han", "视频压缩 Fail");
                    } finally {
                        // The dialog closes here whether or not compression worked; upLoadVideo
                        // shows it again for the upload.
                        loading.dismiss();
                        if (compressed) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    upLoadVideo(compressVideoUrl);
                                }
                            });
                        }
                    }
                }
            }).start();
        } else {
            loading.dismiss();
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results of the shared picker request code are handled; a cancelled
        // picker changes nothing.
        if (resultCode ==RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST){
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Single selection mode means the first entry is the one chosen file.
            LocalMedia localMedia = selectList.get(0);
            if (isImage){
                //说明是图片
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    upLoadImage(localMedia.getAndroidQToPath());
                } else {
                    upLoadImage(localMedia.getCutPath());
                }
            }else {
                //视频
                String path = localMedia.getPath();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    String androidQToPath = localMedia.getAndroidQToPath();
                    // Size is in whole megabytes by integer division, so a 20.9 MB file counts as
                    // 20 and is uploaded as is, while 21 MB or more is compressed.
                    if (com.blankj.utilcode.util.FileUtils.getLength(androidQToPath)/1024/1024 >FILE_SIZE){
                        compressVideo(androidQToPath);
                    }else {
                        upLoadVideo(androidQToPath);
                    }
                }else {
                    if (com.blankj.utilcode.util.FileUtils.getLength(path)/1024/1024 >FILE_SIZE){
                        compressVideo(path);
                    }else {
                        upLoadVideo(path);
                    }
                }
            }
        }
    }




    @OnClick({R.id.back_iv,R.id.v_zhang,R.id.v_jie})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.back_iv:
                finish();
                break;
            case R.id.v_zhang:
                showZhangDialog();
                break;
            case R.id.v_jie:
                //选节之前需要先选章
                if (idZ == 0){
                    MyToastUtil.showShort("请选择章");
                    return;
                }
                showJieDialog();
                break;

        }
    }

    private void showJieDialog() {
        JieSelectFragment jieSelectFragment = new JieSelectFragment();
        // The chosen chapter id is handed to the section picker.
        jieSelectFragment.setIdZ(idZ);
        jieSelectFragment.setClickSting(new JieSelectFragment.ItemClickSting() {
            @Override
            public void onClickItem(int idJ, String title) {
                // An empty title leaves the section unchanged, and the dialog closes either way.
                if (!TextUtils.isEmpty(title)){
                    tvJieName.setText(title);
                    HomeWorkActivity.this.idJ = idJ;
                    postWorkList();
                }
                jieSelectFragment.dismiss();
            }
        });
        jieSelectFragment.show(getSupportFragmentManager(),"jie");
    }

    private void postWorkList() {
        // Switches the screen from the corrected list to the work list before loading.
        tvZuoye.setText("作业列表");
        mRvPGai.setVisibility(View.GONE);
        mRv.setVisibility(View.VISIBLE);
        showLoading();
        int userId = SPUtils.getInstance().getInt("yk_userId");
        MyHttpUtil.getApiClass(HomeWorkListInterface.class).postData(userId,idJ).enqueue(new MyHttpCallBack<WorkListBean>() {
            @Override
            public void onSuccess(Call<WorkListBean> call, Object o) {
                hideLoading();
                WorkListBean workListBean = (WorkListBean) o;
                if (workListBean !=null){
                    if ("500".equals(workListBean.getStatus())) {//账号信息过期了,需要重新登录
                        showExitDialog();
                        return;
                    }
                    if (workListBean.getCode() == 0) {
                        List<WorkListBean.RowsBean> rows = workListBean.getRows();
                        // The old rows are replaced, so any earlier tapped index no longer points
                        // at the same row; -1 makes the next tap load that row's own attachments.
                        currentPos = -1;
                        mAdapter.setNewData(rows);
                    }
                }
            }

            @Override
            public void onFail(Call<WorkListBean> call, Error error, String message) {
                hideLoading();
            }
        });
    }

    private void showZhangDialog() {
        ZhangSelectFragment zhangSelectFragment = new ZhangSelectFragment();
        zhangSelectFragment.setGoodsId(goodsId);
        zhangSelectFragment.setClickSting(new ZhangSelectFragment.ItemClickSting() {
            @Override
            public void onClickItem(int idZ, String title) {
                // A new chapter clears the chosen section and its label, so a section from the old
                // chapter can't be reused; the work list is not reloaded until a section is
                // picked.
                if (!TextUtils.isEmpty(title)){
                    HomeWorkActivity.this.idZ = idZ;
                    tvZhangName.setText(title);
                    idJ = 0;
                    tvJieName.setText("请选择节");
                }
                zhangSelectFragment.dismiss();
            }
        });
        zhangSelectFragment.show(getSupportFragmentManager(),"zhang");
    }
}
