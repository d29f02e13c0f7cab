/*
 * Binds the book_rv RecyclerView from the inflated view into BooksProNewFragment.mRv and clears
 * that field again on unbind.
 */
package com.lanrario.yikaotianxia.aaversion.province.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class BooksProNewFragment_ViewBinding implements Unbinder {
  private BooksProNewFragment target;

  public BooksProNewFragment_ViewBinding(BooksProNewFragment target, View source) {
    this.target = target;

    // Throws if book_rv is missing from the layout or is not a RecyclerView.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.book_rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BooksProNewFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
