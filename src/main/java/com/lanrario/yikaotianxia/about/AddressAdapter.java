package com.lanrario.yikaotianxia.about;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrario.yikaotianxia.R;

/**
 * One shipping address per row: name, phone, address and a "默认" mark for isdefault "1". The row
 * (item_addr_v, pick) and item_addr_delete go to the child-click listener.
 */
public class AddressAdapter extends BaseQuickAdapter<AddressListBean.RowsBean, BaseViewHolder> {

    public AddressAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListBean.RowsBean item) {
        helper.setText(R.id.item_addr_name, item.getName());
        helper.setText(R.id.item_addr_phone, item.getPhone());
        helper.setText(R.id.item_addr_addr, item.getAddr());
        helper.getView(R.id.item_addr_default).setVisibility("1".equals(item.getIsdefault()) ? View.VISIBLE : View.GONE);
        helper.addOnClickListener(R.id.item_addr_v);
        helper.addOnClickListener(R.id.item_addr_delete);
    }
}
