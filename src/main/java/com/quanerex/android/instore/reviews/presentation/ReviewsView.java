package com.quanerex.android.instore.reviews.presentation;

import com.quanerex.android.uicomponents.mvp.MvpView;

/**
 * MVP view contract for reviews that adds nothing beyond MvpView.
 */
public interface ReviewsView extends MvpView {
}
