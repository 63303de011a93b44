package com.quanerex.android.instore_ui_components.core.row;

import com.quanerex.android.instore_ui_components.core.row.rating.RatingClickListener;

import java.util.List;

/**
 * A listener to accept action of {@link RowView}
 */
public final class RowClickListener implements RatingClickListener {

    public final RowView rowView;

    /**
     * Creates a click listener for {@link RowView}
     *
     * @param rowView the row to click
     */
    public RowClickListener(RowView rowView) {
        this.rowView = rowView;
    }

    /**
     * Ignores the trackable payload and turns a rating click into a click on the whole row, so the
     * row's own click handling runs.
     */
    @Override
    public final void onRatingClick(List trackable) {
        rowView.performClick();
    }
}
