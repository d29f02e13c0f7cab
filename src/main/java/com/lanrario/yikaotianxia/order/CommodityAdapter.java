/*
 * Shows an order's goods in a RecyclerView, one row per entry of the goods list. Each row is
 * paired with the order-goods entry at the same index, which supplies its quantity. Binding writes
 * the title and the price times quantity as a yuan total. Both lists must stay index-aligned, and
 * listGoods must be at least as long as list.
 */
package com.lanrario.yikaotianxia.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrario.yikaotianxia.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class CommodityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;    //上下文环境
    private int bookNum;
    private List<OrderDetailsInfo.YkOrderBean.YkGoodsBean> list;
    /**
     * Gives the purchased quantity for the goods entry at the same index of list.
     */
    private List<OrderDetailsInfo.YkOrderBean.YkOrderGoodsBean> listGoods;
    public CommodityAdapter(Context context, List<OrderDetailsInfo.YkOrderBean.YkGoodsBean> list,
                            List<OrderDetailsInfo.YkOrderBean.YkOrderGoodsBean> listGoods) {
        this.context = context;
        this.list = list;
        this.listGoods=listGoods;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_goods, parent, false);
        return new CommodityAdapter.SelectedViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CommodityAdapter.SelectedViewHolder selectedHolder = (CommodityAdapter.SelectedViewHolder) holder;
        OrderDetailsInfo.YkOrderBean.YkGoodsBean bean = list.get(position);
        OrderDetailsInfo.YkOrderBean.YkOrderGoodsBean yKybean = listGoods.get(position);
        // If either entry is null, nothing is set, so a recycled row keeps the text it showed
        // before.
        if (bean != null&&yKybean!=null) {
            String title = bean.getTitle();
            selectedHolder.ordert_name.setText(title);
            double price = bean.getPrice();
            // BigDecimal.valueOf goes through Double.toString, so a price like 0.1 multiplies as
            // exactly 0.1, not its binary expansion.
            int num = yKybean.getNum();
            // The total is price times quantity rounded to two decimals, so 12.5 and 2 show as "¥ 25.00".
            selectedHolder.ordert_price.setText("¥ "+BigDecimal.valueOf(price).multiply(BigDecimal.valueOf(num))
                    .setScale(2, RoundingMode.HALF_UP).toPlainString());
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes from list alone, so a shorter listGoods makes binding throw at the
        // missing index.
        return list.size();
    }
    /**
     * Keeps both TextViews found once per row, so binding does no view lookups.
     */
    public class SelectedViewHolder extends RecyclerView.ViewHolder {
        private final TextView ordert_name;
        private final TextView ordert_price;
        public SelectedViewHolder(View view) {
            super(view);
            ordert_name = view.findViewById(R.id.ordert_name);
            ordert_price=view.findViewById(R.id.ordert_price);

        }
    }
}
