/*
 * Looks up the refresh layout and the list by id and stores them in the fragment's refreshLayout
 * and rv fields. unbind nulls both and throws if called a second time. Once unbound, the
 * fragment's request callbacks skip finishing the spinners because refreshLayout is null.
 */
package com.lanrario.yikaotianxia.home.bx;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrario.yikaotianxia.R;

public class ClassTypeFragment_ViewBinding implements Unbinder {
    private ClassTypeFragment target;

    public ClassTypeFragment_ViewBinding(ClassTypeFragment target, View source) {
        this.target = target;

        // Throws if either id is missing or if its view is not of the requested type.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.class_rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ClassTypeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.rv = null;
    }
}
