package com.quanerex.android.instore_ui_components.core.row.rating;

import java.util.List;

/**
 * A click listener for rating views
 */
public interface RatingClickListener {

    /**
     * a click callback
     *
     * @param trackable click payload
     */
    void onRatingClick(List trackable);
}
