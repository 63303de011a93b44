/*
 * On a tap, resolves the colour at the holder's current adapter position to its string, stores it
 * as the adapter's selection, reports it to the host activity and redraws every row so only the
 * new choice is checked.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.adapters;

import android.view.View;

import com.mercadopago.payment.flow.fcu.ColorResources;
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.ColorChooserActivity;

public class ColorSelectClickListener implements View.OnClickListener {

    public final com.mercadopago.payment.flow.fcu.pdv.catalog.adapters
            .ColorPickerAdapter.ColorPickerViewHolder holder;

    public ColorSelectClickListener(final com.mercadopago.payment.flow.fcu.pdv.catalog.adapters.ColorPickerAdapter.ColorPickerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(final View v) {
        // getAdapterPosition is read at click time, so it reflects the row's current position
        // rather than one captured at bind time.
        final int colorId = holder.outer.colors.getResourceId(holder.getAdapterPosition(), ColorResources.azure);
        holder.outer.selectedName = holder.itemView.getResources().getString(colorId);
        final String colorName = holder.itemView.getResources().getString(
                holder.outer.colors.getResourceId(holder.getAdapterPosition(), ColorResources.azure));
        // The host must be a ColorChooserActivity or this cast throws ClassCastException.
        ColorChooserActivity activity = (ColorChooserActivity) holder.outer.host;
        activity.onColorSelected(colorName);
        activity.selectedColor = colorName;
        holder.outer.notifyDataSetChanged();
    }
}
