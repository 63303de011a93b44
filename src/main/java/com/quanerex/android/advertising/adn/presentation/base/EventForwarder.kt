/*
 * Bridges a flow of AdnEvent values into an AdnLiveData holder by posting each emitted event to it
 * as it arrives.
 */
package com.quanerex.android.advertising.adn.presentation.base

import com.quanerex.android.advertising.adn.AdnEvent
import com.quanerex.android.advertising.adn.AdnLiveData
import kotlinx.coroutines.flow.FlowCollector

internal class EventForwarder(private val liveData: AdnLiveData) : FlowCollector<AdnEvent> {
    override suspend fun emit(value: AdnEvent) = liveData.postValue(value)
}
