/*
 * Preloads search data when the screen resumes, but only if the "mp_search_pre_load_home" flag is
 * on (it defaults to off). An atomic guard is set before the launch and cleared when the coroutine
 * completes, so overlapping resumes do not start a second preload. The tab bar items read at that
 * moment are passed to the repository as one comma-separated string.
 */
package com.quanerex.android.mp_home.home.data.behaviour

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.mp_search.search.di.SearchDependencyProvider
import com.quanerex.android.mp_search.search.preload.data.PreLoadRepository
import com.quanerex.android.mp_search.search.preload.domain.PreLoadUseCaseImpl
import com.quanerex.android.navigation_manager.tabbar.provider.TabBarItemsJsonReader
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

class SearchPreLoadBehaviour : Behaviour {

    /**
     * True from the start of a preload until its job completes, whether it finished, failed or was
     * cancelled.
     */
    private var isExecuting = AtomicBoolean(false)
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SearchPreLoadBehaviour> =
            object : Parcelable.Creator<SearchPreLoadBehaviour> {
                override fun createFromParcel(parcel: Parcel): SearchPreLoadBehaviour =
                    SearchPreLoadBehaviour(parcel)

                override fun newArray(size: Int): Array<SearchPreLoadBehaviour?> = arrayOfNulls(size)
            }
    }

    constructor() : super()

    /**
     * Reads nothing from the parcel, so a restored instance starts with the guard cleared.
     */
    constructor(parcel: Parcel) : super()

    override fun onResume() {
        super.onResume()

        if (!FeatureFlagChecker.isFeatureEnabled(
                "mp_search_pre_load_home",
                false
            )
        ) {
            return
        }
        // Prevent multiple executions when onResume is called more than once
        if (isExecuting.getAndSet(true)) return

        val useCase = SearchDependencyProvider.dependencies.preLoadModule.preLoadUseCase

        // For example, items A and B become "A, B".
        val visibleTabBarItems = TabBarItemsJsonReader.readTabBarItems().joinToString(", ")

        val job = context?.let {
            val lifecycleScope = findLifecycleOwner(it)?.lifecycleScope
            lifecycleScope?.launch {
                // Preload through the use case's repository
                ((useCase as PreLoadUseCaseImpl).repository as PreLoadRepository)
                    .preload(0, context, visibleTabBarItems)
            }
        }
        // Clearing the guard here lets a later resume start another preload once this job ends.
        job?.invokeOnCompletion {
            isExecuting.set(false)
        }
    }
}
