/*
 * Stories screen state: data holds the loaded story views and is null before loading or after a
 * failure.
 */
package com.quanerex.android.acquisition.commons.storiesview.presentation.viewmodel

import com.quanerex.android.acquisition.commons.clean.presentation.CongratsContract
import com.quanerex.android.acquisition.commons.storiesview.domain.model.StoryViews

internal data class StoriesViewState(
    val data: StoryViews? = null
) : CongratsContract {
    override fun toString(): String = "UiState(data=$data)"
}
