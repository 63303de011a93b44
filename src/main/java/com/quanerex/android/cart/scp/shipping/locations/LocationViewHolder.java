/*
 * Caches the title and subtitle views of one location row, so binding does not search the row
 * again.
 */
package com.quanerex.android.cart.scp.shipping.locations;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.cart.layout.ViewIds;

public class LocationViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView subtitleView;

    public LocationViewHolder(View view) {
        super(view);
        titleView = (TextView) view.findViewById(ViewIds.cart_location_title_text_view);
        subtitleView = (TextView) view.findViewById(ViewIds.cart_location_subtitle_text_view);
    }

}
