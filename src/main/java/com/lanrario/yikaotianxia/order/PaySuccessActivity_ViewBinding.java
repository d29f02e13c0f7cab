/*
 * Wires a PaySuccessActivity to its layout. Three TextView fields are looked up under the given
 * root and assigned into the activity. Two clickable views are hooked to the activity's single
 * onClick(View), which tells them apart by the clicked view. unbind reverses all of this and may
 * be called only once.
 */
package com.lanrario.yikaotianxia.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {

    /**
     * Holds the activity only until unbind. A null value marks the bindings as cleared.
     */
    private PaySuccessActivity target;

    private View backIvView;
    private View startStudyView;

    /**
     * Uses the window's decor view as the search root, so every bound id must be inside the
     * activity's window.
     */
    public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
        this.target = target;

        View view;
        target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvNo'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_pay, "field 'tvPrice'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
        // The view is kept in a field so unbind can detach its listener later.
        backIvView = view;
        // The debouncing listener ignores a second tap that arrives in quick succession, so
        // onClick is not run twice for one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_start_study, "method 'onClick'");
        startStudyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        PaySuccessActivity target = this.target;
        // A second unbind call fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNo = null;
        target.tvPrice = null;
        target.tvType = null;

        backIvView.setOnClickListener(null);
        backIvView = null;
        startStudyView.setOnClickListener(null);
        startStudyView = null;
    }
}
