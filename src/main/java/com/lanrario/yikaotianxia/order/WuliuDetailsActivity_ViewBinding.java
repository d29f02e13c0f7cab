/*
 * Binds WuliuDetailsActivity's RecyclerView field and routes clicks on the back view to its
 * no-argument onClick, which finishes the activity. unbind clears both bindings and may run only
 * once.
 */
package com.lanrario.yikaotianxia.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class WuliuDetailsActivity_ViewBinding implements Unbinder {
    private WuliuDetailsActivity target;

    private View backIvView;

    public WuliuDetailsActivity_ViewBinding(WuliuDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WuliuDetailsActivity_ViewBinding(final WuliuDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent under source, and the exception message
        // names the field or method being bound.
        target.rv = Utils.findRequiredViewAsType(source, R.id.wu_liu_rv, "field 'rv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
        backIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        WuliuDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null first makes any later unbind call throw instead of touching views
        // that are already cleared.
        this.target = null;

        target.rv = null;

        backIvView.setOnClickListener(null);
        backIvView = null;
    }
}
