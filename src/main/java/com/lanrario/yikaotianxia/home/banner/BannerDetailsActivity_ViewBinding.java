/*
 * ButterKnife binding for BannerDetailsActivity: it assigns line_img to linearLayout and routes
 * back_iv clicks through a debouncing listener to onClick. It keeps the button in view7f090075 so
 * unbind can detach it. unbind clears both and throws IllegalStateException if the bindings were
 * already cleared.
 */
package com.lanrario.yikaotianxia.home.banner;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class BannerDetailsActivity_ViewBinding implements Unbinder {
    private BannerDetailsActivity target;

    private View view7f090075;

    public BannerDetailsActivity_ViewBinding(BannerDetailsActivity target) {
        // The one-argument form searches the whole window by using its decor view as the root, so
        // the activity's content must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public BannerDetailsActivity_ViewBinding(final BannerDetailsActivity target, View source) {
        this.target = target;

        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.line_img, "field 'linearLayout'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
        view7f090075 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        BannerDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearLayout = null;

        view7f090075.setOnClickListener(null);
        view7f090075 = null;
    }
}
