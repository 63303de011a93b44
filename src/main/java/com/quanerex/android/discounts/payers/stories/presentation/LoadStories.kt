package com.quanerex.android.discounts.payers.stories.presentation

import com.google.android.gms.internal.mlkit_vision_common.i7
import com.quanerex.android.discounts.payers.core.networkboundresource.flowextensions.FlowMapper
import com.quanerex.android.discounts.payers.stories.data.repositories.StoriesRepositoryImpl
import com.quanerex.android.discounts.payers.stories.data.datasources.StoriesRemoteDataSource
import com.quanerex.android.discounts.payers.stories.domain.models.StoriesModel
import com.quanerex.android.discounts.payers.stories.domain.usecases.StoriesUseCaseImpl
import com.quanerex.android.debit_credit_cards_eng.components.messageinfo.native_.StoriesErrorMapper
import com.quanerex.android.melidata.TrackType

/**
 * Interactor that loads stories based on a stories id.
 *
 */
internal class LoadStories(private val viewModel: StoriesViewModel, private val storiesId: String) {

    suspend fun load() {
        // These casts throw ClassCastException unless the view model holds these exact
        // implementations.
        val useCase = viewModel.storiesUseCase as StoriesUseCaseImpl
        val repository = useCase.repository as StoriesRepositoryImpl
        // Stories are read straight from the remote data source, so nothing cached is used here.
        val stories = (repository.dataSource as StoriesRemoteDataSource).getStories(storiesId)
        // Wraps the remote flow with the use case's mapping step
        val mappedStories = FlowMapper(stories, StoriesErrorMapper(useCase, 7))
        i7.e(
            mappedStories,
            LoadStoriesErrorHandler(viewModel)::invoke,
            LoadStoriesSuccessHandler(viewModel)::invoke
        )
    }

    companion object {
        /**
         * Triggered when this interactor call completes.
         * As side effect this method:
         * - Updates the view model's state live data.
         * - Tracks a view event when tracking data is present.
         *
         * @param viewModel Holds the state live data and the tracker.
         * @param stories The loaded stories.
         */
        fun onSuccess(viewModel: StoriesViewModel, stories: StoriesModel) {
            // An empty content list yields StoriesEmpty, the same state a failed load produces.
            val newState = if (stories.contentList.isNotEmpty()) {
                StoriesLoaded(stories)
            } else {
                StoriesEmpty
            }
            // State is published before tracking, so a tracker failure cannot block the screen
            // update.
            viewModel.stateLiveData.value = newState

            val tracking = stories.tracking
            // The view event is tracked whenever tracking data exists, even if the content list is
            // empty.
            tracking?.let {
                viewModel.storiesTracker
                    .track(TrackType.VIEW, "/proximity/delivery/marketplace/stories/content", it)
            }
        }
    }
}
