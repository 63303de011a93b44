package com.quanerex.android.ff_sdk.core.domain.usecases

import android.content.SharedPreferences
import com.quanerex.android.ff_sdk.core.domain.event.emitters.EventEmitter
import com.quanerex.android.ff_sdk.core.domain.event.types.FlagValueEvent

/**
 * Reads a boolean flag from the flags' preferences and publishes the read on [eventBus].
 */
class FlagBooleanUseCase(
    private val preferences: SharedPreferences,
    private val eventBus: EventEmitter,
) {

    /**
     * @return the flag's value, or null when it is absent or not a boolean (a stored "true" or
     * "false" text counts as one).
     */
    fun read(key: String): Boolean? {
        val value = when (val stored = preferences.all[key]) {
            is Boolean -> stored
            is String -> stored.toBooleanStrictOrNull()
            else -> null
        }
        eventBus.emit(FlagValueEvent(flagName = key, value = value.toString()))
        return value
    }
}
