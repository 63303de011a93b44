/*
 * Flattens a FilterScreen2 model into RecyclerView rows. Position 0 shows the model's title; after
 * it, each section fills as many positions as its getItemCount, the first of them holding the
 * section title and the rest its filters. getItemViewType, onBindViewHolder and getItemCount all
 * walk the sections the same way, so changing this layout rule means changing all three. Option
 * rows get a RowClickListener that reports taps to the screen field, which FiltersScreen sets
 * while its view exists.
 */
package com.quanerex.android.maps.filter.screen.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.maps.MapsLayoutIds;
import com.quanerex.android.maps.filter.screen.FiltersScreen;
import com.quanerex.android.maps.filter.screen.model.FilterScreen2;
import com.quanerex.android.maps.filter.screen.model.FilterSection;

import java.util.Iterator;

public final class FilterListAdapter extends RecyclerView.Adapter {

    public final FilterScreen2 model;

    public FiltersScreen screen;

    public FilterListAdapter() {
        model = new FilterScreen2();
    }

    @Override
    public final int getItemViewType(final int position) {
        int res = 0;
        final int rowTitle = 0;

        // Example: with sections of counts 3 and 2, position 0 is type 0, position 1 is type 1,
        // positions 2 and 3 are type 2, position 4 is type 1, position 5 is type 2, and position 6
        // throws.
        if (position == 0) {
            res = rowTitle;
        } else {
            int currentPosition = 1;
            boolean found = false;

            final Iterator<FilterSection> iterator = model.getSections().iterator();
            // currentPosition is the first position of the section being checked; a section whose
            // count is 0 matches no position and is skipped.
            while (iterator.hasNext() && !found) {
                final FilterSection section = iterator.next();
                final int sectionLength = section.getItemCount();
                if (position >= currentPosition && position <= (currentPosition + (sectionLength - 1))) {
                    if (position == currentPosition) {
                        res = 1;    // Section title
                    } else {
                        // Option
                        res = 2;
                    }
                    found = true;
                } else {
                    currentPosition += sectionLength;
                }
            }

            if (!found) {
                // Positions at or beyond getItemCount, and negative positions, end up here.
                throw new IllegalArgumentException("Invalid position, cannot obtain view type for position: " + position);
            }
        }
        return res;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final BindableHolder res;

        // The two title types share TitleHolder but inflate different layouts; type 2 gets a
        // CheckRowHolder, which onBindViewHolder relies on when it casts.
        switch (viewType) {
            case 0:
                res = new TitleHolder(inflater.inflate(MapsLayoutIds.maps_item_filter_screen_title, parent, false));
                break;
            case 1:
                res = new TitleHolder(inflater.inflate(MapsLayoutIds.maps_item_filter_screen_section_title, parent, false));
                break;
            case 2:
                res = new CheckRowHolder(inflater, parent);
                break;
            default:
                throw new IllegalArgumentException("View type not supported: " + viewType);
        }
        return res;
    }

    @Override
    public final void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (position == 0) {
            ((BindableHolder) holder).bind(model.getTitle());
        } else {
            int currentPosition = 1;
            boolean found = false;

            final Iterator<FilterSection> iterator = model.getSections().iterator();
            while (iterator.hasNext() && !found) {
                final FilterSection section = iterator.next();
                final int sectionLength = section.getItemCount();
                if (position >= currentPosition && position <= (currentPosition + (sectionLength - 1))) {
                    // The filter index skips the title row, so position 3 in a section that starts
                    // at 1 binds getFilters().get(1); this requires each section's count to be one
                    // more than its number of filters.
                    if (position == currentPosition) {
                        ((BindableHolder) holder).bind(section.getTitle());
                    } else {
                        ((BindableHolder) holder).bind(section.getFilters().get(position - currentPosition - 1));
                        // A new listener is set on every bind, replacing the one left from the row
                        // this recycled holder showed before.
                        holder.itemView.setOnClickListener(new RowClickListener(this, (CheckRowHolder) holder));
                    }
                    found = true;
                } else {
                    currentPosition += sectionLength;
                }
            }

            if (!found) {
                throw new IllegalArgumentException("Invalid position, cannot bind view for position: " + position);
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Starts at 1 for the main title row and adds each section's count; for example, counts 3
        // and 2 give 6.
        int res = 1;
        for (final FilterSection section : model.getSections()) {
            res += section.getItemCount();
        }
        return res;
    }
}
