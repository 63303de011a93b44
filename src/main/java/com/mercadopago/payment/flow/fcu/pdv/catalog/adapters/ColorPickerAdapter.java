/*
 * Shows colour swatches from a TypedArray of resource ids and tracks the chosen colour by its
 * string value rather than by position. render paints a rounded swatch, compares the string of the
 * same resource id with selectedName ignoring case and draws a check on a match.
 * ColorSelectClickListener, attached on each bind, updates selectedName through the holder's outer
 * reference and redraws every row.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.adapters;

import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.ui.UiDimensions;
import com.mercadopago.payment.flow.fcu.ColorResources;
import com.mercadopago.payment.flow.fcu.DrawableRes;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;

public class ColorPickerAdapter extends RecyclerView.Adapter {

    public final ColorChooserHost host;
    public final TypedArray colors;
    /**
     * Starts as the value passed in; a null never matches equalsIgnoreCase, so no swatch is
     * checked.
     */
    public String selectedName;

    public ColorPickerAdapter(final TypedArray colors,
                              final String selected,
                              final ColorChooserHost host) {
        this.colors = colors;
        this.selectedName = selected;
        this.host = host;
    }

    @Override
    public final int getItemCount() {
        return colors.length();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ColorPickerViewHolder vh =
                (ColorPickerViewHolder) holder;
        // Entries that are not resource references fall back to ColorResources.azure.
        int color = colors.getResourceId(position, ColorResources.azure);
        vh.render(color);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.catalog_color_item, parent, false);
        return new ColorPickerViewHolder(view);
    }

    public class ColorPickerViewHolder extends RecyclerView.ViewHolder {

        public final ImageView colorBox;
        // Enclosing adapter, read by ColorSelectClickListener
        final ColorPickerAdapter outer = ColorPickerAdapter.this;

        public ColorPickerViewHolder(final View view) {
            super(view);
            this.colorBox = (ImageView) view.findViewById(FcuViewIds.color_box);
        }

        public void render(final int color) {
            // Eight equal values give every corner the same x and y radius, taken from ui_050m
            // here rather than the palette adapter's ui_075m.
            final float radius = itemView.getResources().getDimensionPixelSize(UiDimensions.ui_050m);
            final GradientDrawable gradient = new GradientDrawable();
            gradient.setShape(GradientDrawable.RECTANGLE);
            gradient.setCornerRadii(new float[] { radius,
                    radius,
                    radius,
                    radius,
                    radius,
                    radius,
                    radius,
                    radius });
            gradient.setColor(itemView.getContext().getResources().getColor(color));
            colorBox.setBackground(gradient);
            // Example: if selectedName is "#ff0000" and this resource's string is "#FF0000", the
            // case-insensitive match gives the row the check.
            final String colorCode = itemView.getResources().getString(color);
            if (colorCode.equalsIgnoreCase(selectedName)) {
                colorBox.setImageDrawable(itemView.getContext().getResources().getDrawable(DrawableRes.check_transparent));
            } else {
                // Clears a check left from an earlier bind when this holder is reused for another
                // colour.
                colorBox.setImageDrawable(null);
            }

            itemView.setOnClickListener(new ColorSelectClickListener(this));
        }
    }
}
