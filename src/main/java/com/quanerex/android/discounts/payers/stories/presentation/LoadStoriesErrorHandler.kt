/*
 * Handles a failed stories load: it tracks a data-friction event carrying the stories id and a
 * reason, then sets the view model's state to StoriesEmpty.
 */
package com.quanerex.android.discounts.payers.stories.presentation

import com.quanerex.android.discounts.payers.stories.tracking.DataFrictionReason
import com.quanerex.android.melidata.TrackType
import java.io.IOException
import java.util.Locale

/**
 * Triggered when loading stories fails.
 */
internal class LoadStoriesErrorHandler(private val viewModel: StoriesViewModel) {

    suspend operator fun invoke(e: Throwable) {
        // IOException and its subclasses count as mobile errors, and any other throwable counts as
        // a backend error.
        val dataIssueReason = when (e) {
            is IOException -> DataFrictionReason.MOBILE_ERROR
            else -> DataFrictionReason.BACKEND_ERROR
        }
        val reason = dataIssueReason.name.lowercase(Locale.ROOT)
        val data = mapOf("id" to viewModel.storiesId, "reason" to reason)
        viewModel.storiesTracker
            .track(TrackType.APP, "/proximity/delivery/marketplace/stories/data_friction", data)
        viewModel.stateLiveData.value = StoriesEmpty
    }
}
