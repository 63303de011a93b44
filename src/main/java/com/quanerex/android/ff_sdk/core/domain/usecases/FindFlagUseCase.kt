package com.quanerex.android.ff_sdk.core.domain.usecases

import com.quanerex.android.ff_sdk.core.data.repository.FlagRepository
import com.quanerex.android.ff_sdk.core.di.FeatureFlagDi
import com.quanerex.android.ff_sdk.core.domain.event.emitters.EventEmitter
import com.quanerex.android.ff_sdk.core.domain.event.types.FlagValueEvent
import com.quanerex.android.ff_sdk.core.domain.model.FeatureFlag

/**
 * One flag of [repository] by name. When the SDK sends interaction events, the read is published
 * on [eventEmitter] ("null" when there is no such flag).
 */
class FindFlagUseCase(
    private val repository: FlagRepository,
    private val eventEmitter: EventEmitter,
) {

    operator fun invoke(name: String): FeatureFlag? {
        val flag = repository.findByName(name)
        if (FeatureFlagDi.config.sendInteractionEvents) {
            eventEmitter.emit(FlagValueEvent(flagName = name, value = flag?.isEnabled.toString()))
        }
        return flag
    }
}
