/*
 * Looks up the image container by id and stores it in the fragment's llContainer field; unbind
 * clears that field and may be called only once, because a second call throws.
 */
package com.lanrario.yikaotianxia.home.bx;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class ClassDetailsFragment_ViewBinding implements Unbinder {
    private ClassDetailsFragment target;

    public ClassDetailsFragment_ViewBinding(ClassDetailsFragment target, View source) {
        this.target = target;

        // Throws if the layout has no image_ll view or if that view is not a LinearLayout.
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.image_ll, "field 'llContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ClassDetailsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llContainer = null;
    }
}
