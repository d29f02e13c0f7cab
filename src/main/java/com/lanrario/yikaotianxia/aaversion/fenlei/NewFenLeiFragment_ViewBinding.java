/*
 * Looks up five views of a fragment layout by resource id, casts each to its field's type and
 * stores it in the fragment, then clears those same fields on unbind so the fragment stops holding
 * views after teardown. unbind can be called only once for each binding object.
 */
package com.lanrario.yikaotianxia.aaversion.fenlei;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrario.yikaotianxia.R;

public class NewFenLeiFragment_ViewBinding implements Unbinder {
    private NewFenLeiFragment target;

    @UiThread
    public NewFenLeiFragment_ViewBinding(NewFenLeiFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if source lacks the id or the view has another type, so
        // the layout must contain all five ids.
        target.mTab = Utils.findRequiredViewAsType(source, R.id.school_tab, "field 'mTab'", XTabLayout.class);
        target.viewNeedOffSet = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'viewNeedOffSet'", LinearLayout.class);
        target.mRvLeft = Utils.findRequiredViewAsType(source, R.id.school_left_rv, "field 'mRvLeft'", RecyclerView.class);
        target.mRvRight = Utils.findRequiredViewAsType(source, R.id.school_right_rv, "field 'mRvRight'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewFenLeiFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTab = null;
        target.viewNeedOffSet = null;
        target.mRvLeft = null;
        target.mRvRight = null;
        target.refreshLayout = null;
    }
}
