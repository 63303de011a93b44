/*
 * Base for conditions over a list of FloxValue entries, with a helper that resolves each entry to
 * a typed value.
 */
package com.quanerex.android.addresses.core.framework.flox.events.data.conditions

import com.google.android.gms.internal.mlkit_vision_common.U3
import com.quanerex.android.addresses.core.framework.flox.events.data.FloxValue
import com.quanerex.android.flox.engine.Flox

abstract class ConditionListValues<T>(type: String) : Condition(type) {
    abstract val values: List<FloxValue<T>>

    inline fun <reified T> obtainValues(
        flox: Flox
    ): List<T> = values.mapNotNull {
        // Tries the literal value, then storage by key, then the brick id; entries that yield
        // nothing of type T are dropped, so the list may shrink.
        it.value as? T ?: it.storageKey?.let { key ->
            flox.storage.read(key) as? T
        } ?: it.brickId?.let { brickId ->
            U3.c(flox, brickId) as? T
        }
    }
}
