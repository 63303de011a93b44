/*
 * Each time the behaviour resumes, it starts a search preload if a remote feature flag allows it,
 * with at most one preload running at a time. An AtomicBoolean is set before the launch and is
 * cleared by the job's completion handler, so a resume that arrives while a preload is running
 * returns early. The preload runs in the lifecycleScope of the owner found from the context, and
 * it receives the visible tab bar items joined into one string. The Parcelable creator rebuilds
 * the behaviour from a parcel without reading any fields from it.
 */
package com.quanerex.android.wallet.home.behaviour

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.W3
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.mp_search.search.di.SearchDependencyProvider
import com.quanerex.android.mp_search.search.preload.data.PreLoadRepository
import com.quanerex.android.navigation_manager.tabbar.provider.TabBarItemsJsonReader
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

class SearchPreLoadBehaviour @JvmOverloads constructor() : Behaviour() {
    private val isExecuting = AtomicBoolean(false)

    constructor(parcel: Parcel) : this()

    override fun onResume() {
        super.onResume()

        // The default here is false, so the preload stays off unless the flag is enabled.
        if (!FeatureFlagChecker.isFeatureEnabled(FLAG_NAME, false)) {
            return
        }

        // getAndSet marks a run as started and returns the old value in one atomic step, so two
        // overlapping resumes cannot both get past this check.
        if (isExecuting.getAndSet(true)) {
            return
        }

        val useCase = SearchDependencyProvider.getDependencies().preLoadModule.useCase

        // Tab bar items A and B become the single string "A, B".
        val visibleTabBarItems = TextUtils.join(", ", TabBarItemsJsonReader.readTabBarItems())

        // If context is null, no owner is found and no job is launched.
        val lifeCycleOwner = context?.let { W3.b(it) }
        val job = lifeCycleOwner?.lifecycleScope?.launch {
            (useCase.repository as PreLoadRepository).preLoad(0, context, visibleTabBarItems)
        }

        // The handler runs whether the job succeeds, fails or is cancelled, and it clears the flag
        // so a later resume can preload again.
        job?.invokeOnCompletion(::resetExecutingFlag)
    }

    private fun resetExecutingFlag(throwable: Throwable?) {
        isExecuting.set(false)
    }

    companion object CREATOR : Parcelable.Creator<SearchPreLoadBehaviour> {
        private const val FLAG_NAME = "mp_search_pre_load_home"

        override fun createFromParcel(parcel: Parcel): SearchPreLoadBehaviour {
            return SearchPreLoadBehaviour(parcel)
        }

        override fun newArray(size: Int): Array<SearchPreLoadBehaviour?> {
            return arrayOfNulls(size)
        }
    }
}
