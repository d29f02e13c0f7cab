/*
 * Connects BankFragment to its inflated layout through ButterKnife. The constructor looks up each
 * required view by id in source, stores five of them in the fragment's fields, and gives eight
 * clickable views a DebouncingOnClickListener that forwards to BankFragment.onClick. The clickable
 * views are kept in this object only so unbind can detach their listeners later. unbind clears the
 * fragment's view fields and the listeners, and it can run only once.
 */
package com.lanrario.yikaotianxia.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class BankFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind. A null value marks the bindings as cleared.
   */
  private BankFragment target;

  private View tiTypeLl;

  private View tiActiveLl;

  private View llMyMistake;

  private View llMyCollect;

  private View llMyRecord;

  private View llMyReport;

  private View llMyBank;

  private View llLocation;

  /**
   * findRequiredView and findRequiredViewAsType throw if source lacks the id or the view has
   * another type. The given text names the field or method that needed it.
   */
  public BankFragment_ViewBinding(final BankFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.ti_title_tv, "field 'tvTitle'", TextView.class);
    target.mRvMyBank = Utils.findRequiredViewAsType(source, R.id.bank_rv1, "field 'mRvMyBank'", RecyclerView.class);
    target.mRvFree = Utils.findRequiredViewAsType(source, R.id.free_rv, "field 'mRvFree'", RecyclerView.class);
    target.viewNeedOffSet = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'viewNeedOffSet'", LinearLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ti_type_ll, "method 'onClick'");
    tiTypeLl = view;
    // DebouncingOnClickListener ignores further clicks on any such listener until a reset posted
    // to the main thread runs, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ti_active_ll, "method 'onClick'");
    tiActiveLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_mistake, "method 'onClick'");
    llMyMistake = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_collect, "method 'onClick'");
    llMyCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_record, "method 'onClick'");
    llMyRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_report, "method 'onClick'");
    llMyReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_bank, "method 'onClick'");
    llMyBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onClick'");
    llLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BankFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRvMyBank = null;
    target.mRvFree = null;
    target.viewNeedOffSet = null;
    target.tvLocation = null;

    // Removing each listener drops its reference to the fragment before the view field is cleared.
    tiTypeLl.setOnClickListener(null);
    tiTypeLl = null;
    tiActiveLl.setOnClickListener(null);
    tiActiveLl = null;
    llMyMistake.setOnClickListener(null);
    llMyMistake = null;
    llMyCollect.setOnClickListener(null);
    llMyCollect = null;
    llMyRecord.setOnClickListener(null);
    llMyRecord = null;
    llMyReport.setOnClickListener(null);
    llMyReport = null;
    llMyBank.setOnClickListener(null);
    llMyBank = null;
    llLocation.setOnClickListener(null);
    llLocation = null;
  }
}
