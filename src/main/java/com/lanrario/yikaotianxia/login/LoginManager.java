/*
 * Process-wide singleton for the logged-in user, kept in the default SPUtils store. The user is
 * stored as JSON under "yk_user" and the id as an int under "yk_userId". Reads always go back to
 * storage, and saveUser writes only the JSON. clearLoginState blanks both keys.
 */
package com.lanrario.yikaotianxia.login;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.lanrario.yikaotianxia.bean.YkUserBean;
import com.lanrario.yikaotianxia.util.JsonUtils;

public class LoginManager {
    private static LoginManager instance;
    /**
     * Cache that each read overwrites. No method returns it without first reloading from storage.
     */
    private YkUserBean mUser=null;
    private LoginManager(Context mContext){
    }
    /**
     * Double-checked creation. The context is reduced to its application context, which the
     * constructor ignores.
     */
    public static LoginManager getInstance(Context mContext){
        if(instance==null){
            synchronized (LoginManager.class){
                if(instance==null){
                    instance=new LoginManager(mContext.getApplicationContext());
                }
            }
        }
        return instance;
    }
    public YkUserBean getUserInfo(){
        // A missing or empty entry yields null, and otherwise the JSON is parsed into a
        // YkUserBean.
        String jsonStr= SPUtils.getInstance().getString("yk_user");
        if(TextUtils.isEmpty(jsonStr)){
            return null;
        }
        mUser=JsonUtils.parse(jsonStr,YkUserBean.class);
        return mUser;
    }
    public Boolean isLogin(){
        // Both keys must be set: a stored id of 12 with an empty "yk_user" still returns false.
        mUser=getUserInfo();
        int userId= SPUtils.getInstance().getInt("yk_userId");
        if(mUser!=null&&userId>0){
            return true;
        }
        return false;
    }
    /**
     * 保存用户登录信息
     * @param user 用户登录信息
     */
    public void saveUser(YkUserBean user) {
        Gson gson=new Gson();
        SPUtils.getInstance().put("yk_user",gson.toJson(user));
        mUser = user;
    }
    /**
     * 退出登录
     */
    public void clearLoginState(){
        //清除用户信息&用户ID
        SPUtils.getInstance().put("yk_user", "");
        // Zero fails isLogin's greater-than-zero test.
        SPUtils.getInstance().put("yk_userId", 0);
        mUser = null;
    }
}
