/*
 * Shows colour swatches taken from a TypedArray of colour resource ids, one rounded rectangle per
 * entry, and draws a check image on the entry at selectedPosition. Each bind rebuilds the swatch
 * background and reattaches a ClickActionListener for the holder. The row count is the array
 * length, so the TypedArray must not be recycled while the adapter is in use.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.adapters;

import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.ui.UiDimensions;
import com.mercadopago.mpos.fcu.features.buyerreservation.activities.ClickActionListener;
import com.mercadopago.payment.flow.fcu.ColorResources;
import com.mercadopago.payment.flow.fcu.DrawableRes;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;

public class ColorPaletteAdapter extends RecyclerView.Adapter {

    public final ColorPaletteListener listener;
    public final TypedArray colors;
    /**
     * Position drawn with the check mark; its default of 0 marks the first swatch until the field
     * is assigned.
     */
    public int selectedPosition;

    public ColorPaletteAdapter(final TypedArray colors, final ColorPaletteListener listener) {
        this.colors = colors;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return colors.length();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        com.mercadopago.payment.flow.fcu.pdv.catalog.adapters.ColorPaletteAdapter.ColorPaletteViewHolder vh =
                (com.mercadopago.payment.flow.fcu.pdv.catalog.adapters.ColorPaletteAdapter.ColorPaletteViewHolder) holder;
        // getResourceId falls back to ColorResources.azure when the entry at this position is not
        // a resource reference.
        int color = colors.getResourceId(position, ColorResources.azure);
        vh.render(color, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.catalog_color_item, parent, false);
        return new com.mercadopago.payment.flow.fcu.pdv.catalog.adapters
                .ColorPaletteAdapter.ColorPaletteViewHolder(view);
    }

    public class ColorPaletteViewHolder extends RecyclerView.ViewHolder {

        public static final int DEFAULT_VALUE = 0;
        public final ImageView colorBox;

        public ColorPaletteViewHolder(final View view) {
            super(view);
            this.colorBox = (ImageView) view.findViewById(FcuViewIds.color_box);
        }

        public void render(final int color, final int position) {
            // The same radius fills all eight values below, because setCornerRadii takes an x and
            // a y radius for each of the four corners, in top-left, top-right, bottom-right,
            // bottom-left order.
            final float radius = itemView.getResources().getDimensionPixelSize(UiDimensions.ui_075m);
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
            gradient.setColor(ContextCompat.getColor(itemView.getContext(), color));
            colorBox.setBackground(gradient);

            // Both branches are needed because holders are recycled: without clearing, a reused
            // row would keep the check from an earlier selected position.
            if (selectedPosition == position) {
                colorBox.setImageDrawable(itemView.getContext().getResources().getDrawable(DrawableRes.check_transparent));
            } else {
                colorBox.setImageDrawable(null);
            }

            itemView.setOnClickListener(new ClickActionListener(this, 26));
        }
    }
}
