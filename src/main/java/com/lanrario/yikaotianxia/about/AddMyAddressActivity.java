package com.lanrario.yikaotianxia.about;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.SaveAddressInterface;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.bean.BasicBean;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * New shipping address: name, phone, address and "default" ("1"/"0"), saved with the address list's
 * field names; closes on success (MyAddressActivity reloads on resume).
 */
public class AddMyAddressActivity extends BaseActivity {

    @BindView(R.id.add_addr_name)
    EditText etName;
    @BindView(R.id.add_addr_phone)
    EditText etPhone;
    @BindView(R.id.add_addr_addr)
    EditText etAddr;
    @BindView(R.id.add_addr_default)
    CheckBox cbDefault;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_my_address;
    }

    @Override
    public void initView() {
    }

    @OnClick({R.id.back_iv, R.id.add_addr_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.add_addr_save:
                save();
                break;
        }
    }

    private void save() {
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String addr = etAddr.getText().toString().trim();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(addr)) {
            ToastUtil.showError(this, "信息不能为空");
            return;
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtil.showError(this, "请输入正确的手机号");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtils.getInstance().getInt("yk_userId") + "");
        map.put("name", name);
        map.put("phone", phone);
        map.put("addr", addr);
        map.put("isdefault", cbDefault.isChecked() ? "1" : "0");
        MyHttpUtil.getApiClass(SaveAddressInterface.class).postData(map).enqueue(new MyHttpCallBack<BasicBean>() {
            @Override
            public void onSuccess(Call<BasicBean> call, Object data) {
                BasicBean bean = (BasicBean) data;
                if (bean != null) {
                    if ("500".equals(bean.getStatus())) {
                        showExitDialog();
                    } else if (bean.getCode() == 0) {
                        ToastUtil.showSuccess(AddMyAddressActivity.this, "保存成功");
                        finish();
                    } else {
                        ToastUtil.showError(AddMyAddressActivity.this, bean.getMsg());
                    }
                }
            }

            @Override
            public void onFail(Call<BasicBean> call, Error error, String msg) {
            }
        });
    }
}
