/*
 * Connects NewQuestionCardActivity's annotated fields and click handler to the views of its
 * layout, and releases them again on unbind. The constructor looks up each view by id and fails if
 * one is missing or has the wrong type. It then wires the fee_back click to onClick, and unbind
 * clears the same fields and that listener.
 */
package com.lanrario.yikaotianxia.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class NewQuestionCardActivity_ViewBinding implements Unbinder {
    private NewQuestionCardActivity target;

    /**
     * Holds the fee_back view so that unbind can remove its click listener.
     */
    private View view7f09018d;

    public NewQuestionCardActivity_ViewBinding(NewQuestionCardActivity target) {
        // The window's decor view is used as the search root, so each id is looked up across the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public NewQuestionCardActivity_ViewBinding(final NewQuestionCardActivity target, View source) {
        this.target = target;

        View view;
        target.rvSingle = Utils.findRequiredViewAsType(source, R.id.rv_card_single, "field 'rvSingle'", RecyclerView.class);
        target.rvDx = Utils.findRequiredViewAsType(source, R.id.rv_card_multiple, "field 'rvDx'", RecyclerView.class);
        target.rvPd = Utils.findRequiredViewAsType(source, R.id.rv_card_judge, "field 'rvPd'", RecyclerView.class);
        target.rvJd = Utils.findRequiredViewAsType(source, R.id.rv_card_answer, "field 'rvJd'", RecyclerView.class);
        target.rvLs = Utils.findRequiredViewAsType(source, R.id.rv_card_essay, "field 'rvLs'", RecyclerView.class);
        target.rvTk = Utils.findRequiredViewAsType(source, R.id.rv_card_tk, "field 'rvTk'", RecyclerView.class);
        target.rvMcJs = Utils.findRequiredViewAsType(source, R.id.rv_card_mcjs, "field 'rvMcJs'", RecyclerView.class);
        target.viewNeedOffSet = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'viewNeedOffSet'", LinearLayout.class);
        target.ivBar = Utils.findRequiredViewAsType(source, R.id.bar_iv, "field 'ivBar'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.fee_back, "method 'onClick'");
        view7f09018d = view;
        // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still being
        // dispatched, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        NewQuestionCardActivity target = this.target;
        // target is cleared first, so a second unbind call throws here instead of working on
        // fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSingle = null;
        target.rvDx = null;
        target.rvPd = null;
        target.rvJd = null;
        target.rvLs = null;
        target.rvTk = null;
        target.rvMcJs = null;
        target.viewNeedOffSet = null;
        target.ivBar = null;

        view7f09018d.setOnClickListener(null);
        view7f09018d = null;
    }
}
