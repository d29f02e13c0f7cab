/*
 * Wires an AddOrderActivity to its layout: each required view is looked up under the source view,
 * stored in the activity's fields, and clicks on eight views are routed to the one
 * AddOrderActivity.onClick method, which tells them apart by the view passed in. The View fields
 * here keep those clickable views so unbind can detach their listeners after the activity's fields
 * are nulled. All binding happens in the constructor; unbind may then be called once, and
 * afterwards the activity's bound fields are null.
 */
package com.lanrario.yikaotianxia.shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class AddOrderActivity_ViewBinding implements Unbinder {

    /**
     * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
     */
    private AddOrderActivity target;
    private View rlMyAddressView;
    private View rlAddAddressView;
    private View backIvView;
    private View rlMyCouponsView;
    private View rlMyCardView;
    private View llPayZfbView;
    private View llPayWxView;
    private View btnGoPayView;

    @UiThread
    public AddOrderActivity_ViewBinding(AddOrderActivity target) {
        // With only the activity given, the window's decor view is the lookup root, so any id in
        // the activity's content can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddOrderActivity_ViewBinding(final AddOrderActivity target, View source) {
        this.target = target;

        target.viewNeedOffSet = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'viewNeedOffSet'", LinearLayout.class);
        // The description string is only used in the exception that findRequiredView throws when
        // the id is missing from source.
        View view = Utils.findRequiredView(source, R.id.rl_myAddress, "field 'rl_myAddress' and method 'onClick'");
        target.rl_myAddress = view;
        rlMyAddressView = view;
        // DebouncingOnClickListener ignores further clicks on any such listener until the main
        // thread runs the re-enable it posted, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.rl_addAddress, "field 'rl_addAddress' and method 'onClick'");
        target.rl_addAddress = view2;
        rlAddAddressView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.placeName = Utils.findRequiredViewAsType(source, R.id.place_name, "field 'placeName'", TextView.class);
        target.placeAddress = Utils.findRequiredViewAsType(source, R.id.place_address, "field 'placeAddress'", TextView.class);
        target.rv_buyShops = Utils.findRequiredViewAsType(source, R.id.rv_buyShops, "field 'rv_buyShops'", RecyclerView.class);
        target.tv_coupons_num = Utils.findRequiredViewAsType(source, R.id.tv_coupons_num, "field 'tv_coupons_num'", TextView.class);
        target.tv_cardsMoney = Utils.findRequiredViewAsType(source, R.id.tv_cardsMoney, "field 'tv_cardsMoney'", TextView.class);
        target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
        target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
        target.tv_card = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tv_card'", TextView.class);
        target.tv_sub_card = Utils.findRequiredViewAsType(source, R.id.tv_sub_card, "field 'tv_sub_card'", TextView.class);
        target.tv_goodsTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsTotalPrice, "field 'tv_goodsTotalPrice'", TextView.class);
        target.tv_cope_total_money = Utils.findRequiredViewAsType(source, R.id.tv_cope_total_money, "field 'tv_cope_total_money'", TextView.class);
        // back_iv, rl_myCoupons, rl_myCard, the two pay rows and btn_go_pay get no activity field;
        // only their listeners and the kept View references tie them to this binding.
        View view3 = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
        backIvView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.rl_myCoupons, "method 'onClick'");
        rlMyCouponsView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.rl_myCard, "method 'onClick'");
        rlMyCardView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.ll_pay_zfb, "method 'onClick'");
        llPayZfbView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.ll_pay_wx, "method 'onClick'");
        llPayWxView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.btn_go_pay, "method 'onClick'");
        btnGoPayView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Both radio buttons must exist; listFilteringNull builds rbList in argument order, so
        // index 0 is rb_zfb and index 1 is rb_wx.
        target.rbList = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.rb_zfb, "field 'rbList'", RadioButton.class), Utils.findRequiredViewAsType(source, R.id.rb_wx, "field 'rbList'", RadioButton.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        AddOrderActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the rest makes a repeated unbind fail at the check above.
        this.target = null;

        // After this, any activity code that touches these fields gets null.
        target.viewNeedOffSet = null;
        target.rl_myAddress = null;
        target.rl_addAddress = null;
        target.placeName = null;
        target.placeAddress = null;
        target.rv_buyShops = null;
        target.tv_coupons_num = null;
        target.tv_cardsMoney = null;
        target.tv_coupon = null;
        target.tv_discount = null;
        target.tv_card = null;
        target.tv_sub_card = null;
        target.tv_goodsTotalPrice = null;
        target.tv_cope_total_money = null;
        target.rbList = null;

        // Removing each listener drops the views' references to the anonymous listeners, which
        // hold the activity; the view fields are nulled after.
        rlMyAddressView.setOnClickListener(null);
        rlMyAddressView = null;
        rlAddAddressView.setOnClickListener(null);
        rlAddAddressView = null;
        backIvView.setOnClickListener(null);
        backIvView = null;
        rlMyCouponsView.setOnClickListener(null);
        rlMyCouponsView = null;
        rlMyCardView.setOnClickListener(null);
        rlMyCardView = null;
        llPayZfbView.setOnClickListener(null);
        llPayZfbView = null;
        llPayWxView.setOnClickListener(null);
        llPayWxView = null;
        btnGoPayView.setOnClickListener(null);
        btnGoPayView = null;
    }
}
