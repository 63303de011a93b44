/*
 * Holds one quantity row's text view, looked up once in the constructor so later use skips
 * repeated lookups.
 */
package com.quanerex.android.cart.scp.quantity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.cart.layout.CartViewIds;

/**
 * {@link RecyclerView.ViewHolder} for each of the quantities.
 */
public class QuantityRowViewHolder extends RecyclerView.ViewHolder {

    public final TextView textView;

    public QuantityRowViewHolder(View itemView) {
        super(itemView);
        textView = (TextView) itemView.findViewById(CartViewIds.cart_layout_quantity_row_text_view);
    }
}
