/*
 * Decides whether the left FloxValue resolves to a Float strictly greater than the right one, and
 * returns null when either side cannot be resolved.
 */
package com.quanerex.android.addresses.core.framework.flox.events.data.conditions

import com.google.android.gms.internal.mlkit_vision_common.U3
import com.quanerex.android.addresses.core.framework.flox.events.data.FloxValue
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.Flox

@Model
data class GreaterThanCondition(
    override val left: FloxValue<Float>,
    override val right: FloxValue<Float>
) : ConditionTwoValues<Float, Float>(TYPE) {
    companion object {
        const val TYPE = "greater_than"
    }

    override fun evaluate(flox: Flox): Boolean? {
        // Tries the literal value, then storage, then the brick id; only a boxed Float passes each
        // cast, so a stored Int or Double falls through.
        val leftValue = left.value as? Float
            ?: ((left.storageKey?.let { key ->
                flox.storage.read(key)
            }) as? Float)
            ?: ((left.brickId?.let { brickId ->
                U3.c(flox, brickId)
            }) as? Float) ?: return null

        val rightValue = right.value as? Float ?: ((right.storageKey?.let { key ->
            flox.storage.read(key)
        }) as? Float) ?: ((right.brickId?.let { brickId ->
            U3.c(flox, brickId)
        }) as? Float) ?: return null

        // Strict comparison: 3.0 against 3.0 gives false, and 3.5 against 3.0 gives true.
        return leftValue > rightValue
    }
}
