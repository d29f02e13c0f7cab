/*
 * Links BooksSchoolNewFragment to its inflated view by filling its mRv field from the book_rv
 * view, and clears that link again in unbind.
 */
package com.lanrario.yikaotianxia.aaversion.school.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class BooksSchoolNewFragment_ViewBinding implements Unbinder {
  private BooksSchoolNewFragment target;

  @UiThread
  public BooksSchoolNewFragment_ViewBinding(BooksSchoolNewFragment target, View source) {
    this.target = target;

    // Throws if book_rv is missing or is not a RecyclerView, so a layout mismatch fails at bind
    // time.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.book_rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BooksSchoolNewFragment target = this.target;
    // target is cleared before the field, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
