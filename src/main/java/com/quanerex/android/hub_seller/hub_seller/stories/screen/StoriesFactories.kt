/*
 * Builds the stories view model by hand instead of through a dependency container. The nested
 * factory wires a StoriesRepository from a remote data source, a local available-stories source, a
 * seen-stories source and a resources repository. It passes that repository to
 * HubSellerStoriesViewModel along with a flag that says whether the system accessibility service
 * is on.
 */
package com.quanerex.android.hub_seller.hub_seller.stories.screen

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.hub_seller.hub_seller.stories.data.ResourcesRepository
import com.quanerex.android.hub_seller.hub_seller.stories.data.StoriesRepository
import com.quanerex.android.hub_seller.hub_seller.stories.data.datasource.available_stories.AvailableStoriesDataSourceImpl
import com.quanerex.android.hub_seller.hub_seller.stories.data.datasource.available_stories.AvailableStoriesRemoteDataSource
import com.quanerex.android.hub_seller.hub_seller.stories.data.datasource.seen_stories.SeenStoriesDataSourceImpl

internal object StoriesFactories {

    class StoriesViewModelFactory(val context: Context) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val storiesRepository = StoriesRepository(
                AvailableStoriesRemoteDataSource(),
                AvailableStoriesDataSourceImpl(),
                SeenStoriesDataSourceImpl(),
                ResourcesRepository()
            )

            // modelClass is never checked, so every call returns a HubSellerStoriesViewModel. The
            // flag falls back to false when the system service is null or is not an
            // AccessibilityManager.
            return HubSellerStoriesViewModel(
                storiesRepository,
                (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)
                    ?.isEnabled ?: false
            ) as T
        }
    }
}
