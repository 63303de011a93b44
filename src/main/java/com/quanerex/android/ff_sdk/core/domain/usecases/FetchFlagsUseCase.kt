package com.quanerex.android.ff_sdk.core.domain.usecases

import com.quanerex.android.ff_sdk.core.data.repository.FeatureFlagRepository
import com.quanerex.android.ff_sdk.core.domain.event.emitters.EventEmitter
import com.quanerex.android.ff_sdk.core.domain.event.types.UiEvent
import com.quanerex.android.ff_sdk.core.domain.model.FeatureFlag

/**
 * Fetches the flags from the service into the repository and publishes the refresh on
 * [eventEmitter] (the last refresh time and the initializer's metadata follow that event).
 */
class FetchFlagsUseCase(
    private val repository: FeatureFlagRepository,
    private val eventEmitter: EventEmitter,
) {

    suspend operator fun invoke(): List<FeatureFlag> {
        val flags = repository.refresh()
        eventEmitter.emit(UiEvent.Refresh())
        return flags
    }
}
