/*
 * Shows a list of BottomSheetMenuOption entries as RecyclerView rows inflated from
 * bottom_sheet_menu_row, each with the option's icon and text. onCreateViewHolder builds a
 * BottomSheetViewHolder that looks up its two views once, and onBindViewHolder casts the item at
 * the position and hands it to render. Row clicks are routed through a DispatchingClickListener
 * built from the holder and the option.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.banner.DispatchingClickListener;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;

import java.util.List;

public class BottomSheetMenuAdapter extends RecyclerView.Adapter {

    /**
     * Raw list of BottomSheetMenuOption values; onBindViewHolder casts each element, so any other
     * type throws ClassCastException on bind.
     */
    public final List items;
    public final com.mercadopago.payment.flow.fcu.pdv.catalog.adapters.MenuOptionListener listener;

    public BottomSheetMenuAdapter(final List<BottomSheetMenuOption> items,
                                  final com.mercadopago.payment.flow.fcu.pdv.catalog.adapters.MenuOptionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates BottomSheetViewHolder instances.
        BottomSheetViewHolder vh = (BottomSheetViewHolder) holder;
        final BottomSheetMenuOption option =
            (BottomSheetMenuOption) items.get(position);
        vh.render(option);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.bottom_sheet_menu_row, parent, false);
        return new BottomSheetViewHolder(view);
    }

    public class BottomSheetViewHolder extends RecyclerView.ViewHolder {

        public final AndesTextView text;
        public final ImageView icon;

        public BottomSheetViewHolder(final View view) {
            super(view);
            text = (AndesTextView) view.findViewById(FcuViewIds.menu_option_text);
            icon = (ImageView) view.findViewById(FcuViewIds.menu_option_icon);
        }

        /**
         * Icon and text come from resource ids held by the option, and the click listener is
         * replaced on every bind so a recycled row dispatches the option it now shows rather than
         * an earlier one.
         */
        public void render(final BottomSheetMenuOption option) {
            int icon = option.getIcon();
            this.icon.setImageResource(icon);
            text.setText(option.getText());
            itemView.setOnClickListener(new DispatchingClickListener(BottomSheetViewHolder.this, option, 20));
        }
    }
}
