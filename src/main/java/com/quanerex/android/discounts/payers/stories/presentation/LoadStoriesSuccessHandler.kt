/*
 * Forwards successfully loaded stories to LoadStories.onSuccess, which sets the view model's state
 * and may track a view event.
 */
package com.quanerex.android.discounts.payers.stories.presentation

import com.quanerex.android.discounts.payers.stories.domain.models.StoriesModel

/**
 * Triggered when stories are successfully loaded.
 */
internal class LoadStoriesSuccessHandler(private val viewModel: StoriesViewModel) {

    suspend operator fun invoke(stories: StoriesModel) {
        LoadStories.onSuccess(viewModel, stories)
    }
}
