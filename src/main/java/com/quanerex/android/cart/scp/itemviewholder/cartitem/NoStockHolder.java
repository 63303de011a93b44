/*
 * Looks up the no-stock information container and the disabled label of a cart item card.
 */
package com.quanerex.android.cart.scp.itemviewholder.cartitem;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.cart.layout.R;

public class NoStockHolder {
    public final LinearLayout noStockContainer;
    public final TextView disabledLabel;

    public NoStockHolder(View view) {
        this.noStockContainer = (LinearLayout) view.findViewById(R.id.cart_item_no_stock_information);
        this.disabledLabel = (TextView) view.findViewById(R.id.cart_item_disabled_label);
    }
}
