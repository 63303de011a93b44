/*
 * The single event the stories view model handles: load the story views for a screen id.
 */
package com.quanerex.android.acquisition.commons.storiesview.presentation.viewmodel

import com.quanerex.android.acquisition.commons.clean.presentation.FeedbackContract

internal sealed class StoriesViewEvent : FeedbackContract {
    data class GetStoriesViews(val screenId: String) : StoriesViewEvent()
}
