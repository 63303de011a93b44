package com.quanerex.android.ff_sdk.core.domain.usecases

import com.quanerex.android.ff_sdk.core.data.repository.FlagRepository
import com.quanerex.android.ff_sdk.core.di.FeatureFlagDi
import com.quanerex.android.ff_sdk.core.domain.event.emitters.EventEmitter
import com.quanerex.android.ff_sdk.core.domain.event.types.FlagValueEvent
import com.quanerex.android.ff_sdk.core.domain.model.FeatureFlag

/**
 * All the flags of [repository]. When the SDK sends interaction events, each flag read is
 * published on [eventEmitter].
 */
class GetAllFlagsUseCase(
    private val repository: FlagRepository,
    private val eventEmitter: EventEmitter,
) {

    operator fun invoke(): List<FeatureFlag> {
        val flags = repository.all.filterIsInstance<FeatureFlag>()
        if (FeatureFlagDi.config.sendInteractionEvents) {
            flags.forEach { eventEmitter.emit(FlagValueEvent(flagName = it.name, value = it.isEnabled.toString())) }
        }
        return flags
    }
}
