/*
 * Binds the course-list fragment's refresh container and grid into its fields by resource id and
 * nulls them on unbind. A missing or mistyped view makes the constructor throw, and a second
 * unbind throws.
 */
package com.lanrario.yikaotianxia.aaversion.kc;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrario.yikaotianxia.R;

public class NewClassSonFragment_ViewBinding implements Unbinder {
    private NewClassSonFragment target;

    @UiThread
    public NewClassSonFragment_ViewBinding(NewClassSonFragment target, View source) {
        this.target = target;

        // After unbind this field is null, which is why the fragment's network callbacks check
        // refreshLayout before using it.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_rv, "field 'mRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewClassSonFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.mRv = null;
    }
}
