/*
 * Holds a section header row whose single label shows the text passed to bindObjectValue.
 */
package com.mercadopago.mpactivities.adapters.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.mercadopago.mpactivities.R;

public class MoneyAvailabilityHeaderViewHolder extends RecyclerView.ViewHolder {
    private TextView mHeaderLabel;

    public MoneyAvailabilityHeaderViewHolder(View view) {
        super(view);
        mHeaderLabel = (TextView) view.findViewById(R.id.money_availability_header_label);
    }

    /**
     * Replaces the header label's text on every bind.
     */
    public void bindObjectValue(String name) {
        mHeaderLabel.setText(name);
    }
}
