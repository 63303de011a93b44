/*
 * Shows SearchResultMapPoint items in a RecyclerView as rows with an icon, a title and a subtitle.
 * A tap on a row goes to the SearchResultClickListener given at construction. onCreateViewHolder
 * inflates a row into a ResultViewHolder, which looks up its three child views once.
 * onBindViewHolder then fills those views from the result at the given position. The owner
 * replaces the public results list as a whole and must notify the adapter afterwards.
 */
package com.quanerex.android.maps.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.maps.DrawableRes;
import com.quanerex.android.maps.IdRes;
import com.quanerex.android.maps.MapsLayoutIds;
import com.quanerex.android.maps.SearchResultMapPoint;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * Adapter for the search results list
 */
public class MapSearchResultsAdapter extends RecyclerView.Adapter {

    public final SearchResultClickListener clickListener;
    /**
     * Raw list of SearchResultMapPoint items; it starts empty, so the count is zero until results
     * are assigned.
     */
    public List results = new LinkedList();

    public MapSearchResultsAdapter(SearchResultClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final int getItemCount() {
        return results.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ResultViewHolder vh = (ResultViewHolder) holder;
        // Every element must be a SearchResultMapPoint, otherwise binding throws
        // ClassCastException.
        final SearchResultMapPoint result = (SearchResultMapPoint) results.get(position);

        vh.title.setText(result.getTitle());
        final CharSequence subtitle = result.getSubtitle();
        final TextView subtitleView = vh.subtitle;
        subtitleView.setText(subtitle);

        final int icon;
        // An icon value of 0 counts as unset and falls back to the default pin drawable.
        if (result.getIcon() == 0) {
            icon = DrawableRes.maps_pin_icon;
        } else {
            icon = result.getIcon();
        }

        vh.icon.setImageResource(icon);
        // A new listener is set on each bind because row views are recycled, so a tap always
        // reports the result currently shown.
        vh.itemView.setOnClickListener(new ResultRowClickListener(this, result));
        // Empty lines are set to GONE so they leave no blank space; visibility is set again on
        // every bind so a recycled row does not keep the state of its previous result.
        vh.title.setVisibility(vh.title.getText().length() > 0 ? View.VISIBLE : View.GONE);
        subtitleView.setVisibility(subtitleView.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View item = inflater.inflate(MapsLayoutIds.maps_search_result_row, parent, false);
        return new ResultViewHolder(item);
    }

    /**
     * Serializable so it can be passed in the dialog's argument Bundle.
     */
    public interface SearchResultClickListener extends Serializable {
        void onClick(SearchResultMapPoint result);
    }

    public static class ResultViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;
        public final TextView subtitle;

        public ResultViewHolder(View view) {
            super(view);

            icon = (ImageView) view.findViewById(IdRes.search_result_icon);
            title = (TextView) view.findViewById(IdRes.search_result_title);
            subtitle = (TextView) view.findViewById(IdRes.search_result_subtitle);
        }
    }
}
