/*
 * Shows a list of place hints in a RecyclerView, inflating one suggestion row per entry and giving
 * each row's view holder its hint and a click callback. The list passed to the constructor is kept
 * by reference, and a tap reaches whatever listener is set at the moment of the tap.
 */
package com.quanerex.android.profileengine.peui.presentation.screen.placesautocomplete.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanerex.android.profileengine.peui.PeuiResources;
import com.quanerex.android.profileengine.peui.core.dto.PlaceHint;
import com.quanerex.android.profileengine.peui.presentation.screen.viewholders.SuggestionViewHolder;

import java.util.List;

public class SuggestionsAdapter extends RecyclerView.Adapter<SuggestionViewHolder> {

    public interface OnItemClickListener {

        void onItemClicked(PlaceHint suggestions);
    }

    private final List<PlaceHint> suggestions;
    private OnItemClickListener listener;

    public SuggestionsAdapter(final List<PlaceHint> suggestions) {
        this.suggestions = suggestions;
    }

    @Override
    public int getItemCount() {
        return suggestions.size();
    }

    @Override
    public SuggestionViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(PeuiResources.layout.peui_row_suggestion, parent, false);
        return new SuggestionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SuggestionViewHolder suggestionViewHolder, final int position) {
        final PlaceHint suggestion = suggestions.get(position);
        // The callback reads the listener field when the tap happens, so rows bound before
        // setOnItemClickListener still forward taps once a listener is set, and taps are dropped
        // while it is null.
        suggestionViewHolder.bind(suggestion, v -> {
            if (listener != null) {

                listener.onItemClicked(suggestion);
            }
        });
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.listener = listener;
    }
}
