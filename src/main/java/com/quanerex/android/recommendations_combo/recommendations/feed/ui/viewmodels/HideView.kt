/*
 * Emits FeedViewState.Hidden on the view model's eventFlow for its observers.
 */
package com.quanerex.android.recommendations_combo.recommendations.feed.ui.viewmodels

internal suspend fun FeedViewModel.hideView() {
    eventFlow.emit(FeedViewState.Hidden)
}
