/*
 * Posts each event-bus event into the view model's _event LiveData, suspending while collection
 * runs.
 */
package com.quanerex.android.advertising.adn.presentation.base

import com.quanerex.android.advertising.adn.AdnEventBus
import kotlinx.coroutines.flow.asSharedFlow

internal suspend fun AdnComponentViewModel.collectEvents() {
    return AdnEventBus.instance.eventFlow
        .asSharedFlow()
        .collect(_event::postValue)
}
