package com.quanerex.android.instore.reviews.ask;

/**
 * Interface used to display the error state on UI.
 */

public interface AskReviewErrorView {
    /**
     * Each call puts one input group, stars or tags, into its error state.
     */
    void setErrorStars();
    void setErrorTags();
}
