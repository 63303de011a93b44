/*
 * Renders one PlaceHint as a text suggestion row. Street hints are drawn in black and report taps
 * with the hint itself. Other hints are drawn in mid grey and get no click listener in this bind.
 */
package com.quanerex.android.profileengine.peui.presentation.screen.viewholders;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quanerex.android.profileengine.peui.R;
import com.quanerex.android.profileengine.peui.core.dto.PlaceHint;

public class SuggestionViewHolder extends RecyclerView.ViewHolder {
    private final TextView suggestion;

    public SuggestionViewHolder(View itemView) {
        super(itemView);
        suggestion = itemView.findViewById(R.id.peui_suggestion);
    }

    public void bind(PlaceHint placeHint, OnItemClickListener listener) {
        boolean isStreet = placeHint.isStreet();
        Context context = suggestion.getContext();
        // For example, a street hint is black and tapping it calls onItemClicked with that hint,
        // while a non-street hint only gets the grey color and its text.
        if (isStreet) {
            suggestion.setOnClickListener(view -> listener.onItemClicked(placeHint));
            suggestion.setTextColor(ContextCompat.getColor(context, R.color.ui_meli_black));
        } else {
            suggestion.setTextColor(ContextCompat.getColor(context, R.color.ui_meli_mid_grey));
        }
        suggestion.setText(placeHint.getDescription());
    }

    /**
     * The tapped hint is passed back directly, so callers do not need to map adapter positions to
     * data.
     */
    public interface OnItemClickListener {
        void onItemClicked(PlaceHint placeHint);
    }

}
