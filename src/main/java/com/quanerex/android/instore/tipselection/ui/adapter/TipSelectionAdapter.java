/*
 * Shows tip options as fixed-size cards in a RecyclerView list and styles each card as selected or
 * unselected. The items list starts empty, and getItemCount reads it. onCreateViewHolder inflates
 * the tip item layout into a TipViewHolder. onBindViewHolder then sizes the card, installs a click
 * listener, fills in the texts and applies colors. Clicks go through a ClickDispatcher that
 * carries the shared callback and the bound item.
 */
package com.quanerex.android.instore.tipselection.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.AndesColorTokens;
import com.quanerex.android.andesui.utils.ColorTokenResolver;
import com.quanerex.android.instore.InStoreDrawables;
import com.quanerex.android.instore.ResourceLayouts;
import com.quanerex.android.instore.congrats.customrow.ClickDispatcher;
import com.quanerex.android.instore.tipselection.dto.TipOptionItem;
import com.quanerex.android.instore.tipselection.ui.TipSelectionCallback;
import com.quanerex.android.ui.font.Font;
import com.quanerex.android.ui.font.TypefaceHelper;

import java.util.Collections;
import java.util.List;

public class TipSelectionAdapter extends RecyclerView.Adapter {
    public final int itemWidth;
    public final TipSelectionCallback listener;
    /**
     * Starts as an empty list, so getItemCount returns 0 until a list is assigned.
     * onBindViewHolder casts each element to TipOptionItem, so only those may be stored here.
     */
    public List items = Collections.emptyList();

    public TipSelectionAdapter(int i, TipSelectionCallback tipSelectionCallback) {
        this.itemWidth = i;
        this.listener = tipSelectionCallback;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TipViewHolder tipViewHolder = (TipViewHolder) viewHolder;
        TipOptionItem tipOptionItem = (TipOptionItem) this.items.get(i);
        View view = tipViewHolder.cardView;
        // The size is set on every bind. Height is 1.3 times the width, truncated to an int: an
        // itemWidth of 200 gives a height of 260.
        view.getLayoutParams().width = this.itemWidth;
        view.getLayoutParams().height = (int) (this.itemWidth * 1.3d);
        // A new listener is made for each bind with that position's item, so a recycled card
        // reports the item it currently shows.
        view.setOnClickListener(new ClickDispatcher(this.listener, tipOptionItem, 8));
        tipViewHolder.marker.getClass();
        tipViewHolder.percentageView.setText(tipOptionItem.getPercentage());
        tipViewHolder.amountView.setText(tipOptionItem.getFormattedTipAmount());
        // Recycled views keep their last styling, so each branch sets the background, the
        // percentage typeface and both text colors. Selected cards use the accent token for both
        // texts. Unselected cards use two different gray tokens.
        if (tipOptionItem.isSelected()) {
            view.setBackgroundResource(InStoreDrawables.instore_selected_tip_card);
            TypefaceHelper.setTypeface(tipViewHolder.percentageView, Font.SEMI_BOLD);
            TextView textView = tipViewHolder.percentageView;
            ColorTokenResolver colorTokenResolver = ColorTokenResolver.instance;
            Context context = view.getContext();
            colorTokenResolver.getClass();
            textView.setTextColor(ColorTokenResolver.getThemeAttributeData(context, AndesColorTokens.andesColorFillAccent));
            tipViewHolder.amountView.setTextColor(ColorTokenResolver.getThemeAttributeData(view.getContext(), AndesColorTokens.andesColorFillAccent));
            // Returning here keeps the unselected styling below from overwriting the selected
            // look.
            return;
        }
        view.setBackgroundResource(InStoreDrawables.instore_unselected_tip_card);
        TypefaceHelper.setTypeface(tipViewHolder.percentageView, Font.REGULAR);
        TextView textView2 = tipViewHolder.percentageView;
        ColorTokenResolver colorTokenResolver2 = ColorTokenResolver.instance;
        Context context2 = view.getContext();
        colorTokenResolver2.getClass();
        textView2.setTextColor(ColorTokenResolver.getThemeAttributeData(context2, AndesColorTokens.andesColorGray800));
        tipViewHolder.amountView.setTextColor(ColorTokenResolver.getThemeAttributeData(view.getContext(), AndesColorTokens.andesColorGray550));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TipViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(ResourceLayouts.instore_select_tip_item, viewGroup, false));
    }
}
