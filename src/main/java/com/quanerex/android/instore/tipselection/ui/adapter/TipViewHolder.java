/*
 * Caches the percentage text, amount text and card views of one inflated tip item, so
 * TipSelectionAdapter can bind without looking the views up again. Each lookup runs once in the
 * constructor.
 */
package com.quanerex.android.instore.tipselection.ui.adapter;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.instore.ResourceIds;

public class TipViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_POSITION = 0;
    public final AndesTextView amountView;
    public final CardView cardView;
    public final TipSelectionMarker marker;
    public final AndesTextView percentageView;

    public TipViewHolder(View view) {
        super(view);
        // The casts assume that the layout declares these ids with these view types. A different
        // view type at an id would throw ClassCastException here.
        this.percentageView = (AndesTextView) view.findViewById(ResourceIds.tipPercentageTextView);
        this.amountView = (AndesTextView) view.findViewById(ResourceIds.tipAmountTextView);
        this.cardView = (CardView) view.findViewById(ResourceIds.tipItemCardView);
        this.marker = new TipSelectionMarker();
    }
}
