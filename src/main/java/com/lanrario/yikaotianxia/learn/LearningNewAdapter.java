/*
 * Lists course chapters; each row shows its title, its teacher and a nested list of lessons backed
 * by LearningTwoAdapter. A lesson's download button hands the lesson to the GoDownLoad callback.
 * Tapping a lesson first asks the server to record it for the stored user. Only when the reply has
 * code 0 does the adapter mark the lesson through MyItemClick and post its quality-to-URL map over
 * EventBus to start playback. The owner sets the click and download callbacks after construction,
 * and each is skipped while null.
 */
package com.lanrario.yikaotianxia.learn;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.JieVideoInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.bean.BasicBean;
import com.lanrario.yikaotianxia.event.LearnItemClickEvent;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.MyToastUtil;
import com.lanrario.yikaotianxia.util.ToastUtil;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class LearningNewAdapter extends BaseQuickAdapter<NewLearnBean.RowsBean, BaseViewHolder> {
    OnUrl onUrl;
    GoDownLoad downLoad;
    /**
     * Reassigned on every convert, so it points at the nested list of the most recently bound row.
     */
    RecyclerView rvJie;
    LearningTwoAdapter mAdapter;
    MyItemClick click;

    public void setClick(MyItemClick click) {
        this.click = click;
    }

    public LearningNewAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnUrl(OnUrl onUrl) {
        this.onUrl = onUrl;
    }

    public void setDownLoad(GoDownLoad downLoad) {
        this.downLoad = downLoad;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewLearnBean.RowsBean item) {
        String zhang = item.getZhang();
        String authorName = item.getAuthorName();
        rvJie = helper.getView(R.id.learn_item_one_rv);
        if(!TextUtils.isEmpty(zhang))
            helper.setText(R.id.learn_item_one_title, zhang);
        if(!TextUtils.isEmpty(authorName))
            helper.setText(R.id.learn_item_one_zhujiang, "主讲老师:" + authorName);
        List<NewLearnBean.RowsBean.YkCoursesBean> ykCourses = item.getYkCourses();
        if (ykCourses != null) {
            // A new nested adapter is built each time a row is bound; a chapter whose courses are
            // null gets no nested list setup.
            mAdapter = new LearningTwoAdapter(R.layout.learn_item_three, ykCourses);
            rvJie.setLayoutManager(new LinearLayoutManager(mContext));
            rvJie.setAdapter(mAdapter);
            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    int id = view.getId();
                    // Of the child views, only the download button is handled. position indexes
                    // the chapter's lesson list captured at bind time.
                    if (id == R.id.vide_download && downLoad != null) downLoad.getUrl(ykCourses.get(position));
                }
            });

            //设置点击效果
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    List<NewLearnBean.RowsBean.YkCoursesBean> data = adapter.getData();
                    NewLearnBean.RowsBean.YkCoursesBean bean = data.get(position);
                    // The id comes from the nested adapter's data and the bean from the chapter's
                    // list at the same position.
                    List<NewLearnBean.RowsBean.YkCoursesBean> ykCourses1 = item.getYkCourses();
                    int id = bean.getId();
                    NewLearnBean.RowsBean.YkCoursesBean bean1 = ykCourses1.get(position);
                    clickItem(id, bean1);
                }
            });

        }

    }

    private void clickItem(int jieid,NewLearnBean.RowsBean.YkCoursesBean bean0) {
        if (bean0 == null) return;
        int userId = SPUtils.getInstance().getInt("yk_userId");
        Map<String, String> params = new HashMap<>();
        // The user id comes from the same "yk_userId" preference the fragment reads; both ids are
        // sent as strings.
        params.put("userId", "" + userId);
        params.put("jieId", "" + jieid);
        MyHttpUtil.getApiClass(JieVideoInterface.class).postData(params).enqueue(new MyHttpCallBack<BasicBean>() {
            @Override
            public void onSuccess(Call<BasicBean> call, Object result) {
                BasicBean response = (BasicBean) result;
                if (response != null) {
                    // A "500" status is reported as a login on another device and stops before
                    // playback. It is checked before code.
                    if ("500".equals(response.getStatus())) {
                        MyToastUtil.showShort("账号在另一台设备登录");
                        return;
                    }
                    if (response.getCode() == 0) {
                        // Playback starts only after the server returns code 0; any other code
                        // shows the server's message.
                        toPlay(jieid,bean0);


                    } else {
                        MyToastUtil.showShort(response.getMsg());
                    }
                }
            }

            @Override
            public void onFail(Call<BasicBean> call, MyHttpCallBack.Error error, String message) {
            }
        });
    }

    private void toPlay(int jieId,NewLearnBean.RowsBean.YkCoursesBean bean) {
        if (bean == null) return;
        // The video id falls back to 0 when the lesson has no video; the else branch below carries
        // that 0 in its event.
        int id = bean.getYkVideo() != null ? bean.getYkVideo().getId() : 0;
        if (click != null) {
            // The owner's highlight update runs before any playback event is posted.
            click.onClickPosition(bean);
        }
        NewLearnBean.RowsBean.YkVideosBean first = bean.getYkVideo();
        if (first != null) {
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            //标清
            if (!TextUtils.isEmpty(first.getUrl1())) map.put("标清", first.getUrl1());
            //高清
            if (!TextUtils.isEmpty(first.getUrl2())) map.put("高清", first.getUrl2());
            //超清
            if (!TextUtils.isEmpty(first.getUrl3())) map.put("超清", first.getUrl3());
            //蓝光
            if (!TextUtils.isEmpty(first.getUrl4())) map.put("蓝光", first.getUrl4());
            // true marks a user tap, unlike the false sent for the automatically loaded first
            // lesson; qualities keep insertion order, lowest first.
            if (map.size() > 0) EventBus.getDefault().post(new LearnItemClickEvent(map, true, id,jieId));
        } else {
            // Without a video, the event still goes out with all four qualities mapped to empty
            // strings and video id 0, and then a toast reports that there is no video source.
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put("标清", "");
            map.put("高清", "");
            map.put("超清", "");
            map.put("蓝光", "");
            if (map.size() > 0) EventBus.getDefault().post(new LearnItemClickEvent(map, true, id,jieId));
            ToastUtil.showNormal(mContext, "暂无视频来源");
        }
    }


    public interface MyItemClick {
        void onClickPosition(NewLearnBean.RowsBean.YkCoursesBean item);
    }

    public interface GoDownLoad {
        void getUrl(NewLearnBean.RowsBean.YkCoursesBean bean);
    }

    public interface OnUrl {
        void getId(LinkedHashMap<String, String> map);
    }
}
