/*
 * Wraps the stock text view of a cart item card; since the constructor is private, instances come
 * only from create.
 */
package com.quanerex.android.cart.scp.itemviewholder.cartitem;

import android.view.View;
import android.widget.TextView;

import com.quanerex.android.cart.layout.R;

public class StockTextHolder {
    public final TextView stockText;

    private StockTextHolder(View view) {
        this.stockText = (TextView) view.findViewById(R.id.cart_card_item_stock_text_view);
    }

    public static StockTextHolder create(View view) {
        return new StockTextHolder(view);
    }
}
