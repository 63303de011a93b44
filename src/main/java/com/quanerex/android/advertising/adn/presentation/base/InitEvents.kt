/*
 * Forwards every event from the shared AdnEvents stream into eventLiveData. Collecting a shared
 * flow does not complete normally, so this call suspends until its coroutine is cancelled.
 */
package com.quanerex.android.advertising.adn.presentation.base

import com.quanerex.android.advertising.adn.AdnEvents
import kotlinx.coroutines.flow.asSharedFlow

internal suspend fun AdnComponentViewModel.initEvents() {
    AdnEvents.events.asSharedFlow()
        .collect(EventForwarder(eventLiveData))
}
