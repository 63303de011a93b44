/*
 * Fetches the screen configuration for a builder and returns a launcher whether or not the fetch
 * succeeded. On success, the fetched model, with its flow replaced by the builder's flow, is
 * stored in the builder. On failure, a friction event with the error message is tracked, using an
 * empty string if the message is null.
 */
package com.quanerex.android.amountscreen.integration

import com.quanerex.android.amountscreen.di.AmountScreenDependencies
import com.quanerex.android.amountscreen.di.AmountScreenTracker
import com.quanerex.android.amountscreen.domain.usecases.FetchScreenConfiguration

internal class AmountScreenLazyInit(
    private val builder: AmountScreenLauncher.Builder,
    private val fetchScreenConfiguration: FetchScreenConfiguration =
        AmountScreenDependencies.AmountComponentProvider.getInstance().trackerLazy.value,
    private val tracker: AmountScreenTracker =
        AmountScreenDependencies.AmountComponentProvider.getInstance().analytics
) {
    init {
        // Set when the object is built, so the tracker already has the flow's base info before the
        // failure path tracks anything.
        tracker.baseInfo = builder.baseInfo.value
    }

    suspend fun fetch(): AmountScreenLauncher =
        fetchScreenConfiguration(builder.buildConfig(), builder.baseInfo.value.flow).onSuccess {
            builder.model = it.copy(flow = builder.baseInfo.value.flow)
        }.onFailure {
            tracker.trackFriction("fetch error", it.message ?: "")
        }.let { AmountScreenLauncher(builder) }
}
