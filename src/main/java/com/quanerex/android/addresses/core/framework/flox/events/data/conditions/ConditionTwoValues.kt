/*
 * Base for conditions that compare a left and a right FloxValue, with helpers that resolve each
 * side to a typed value through the same three-step lookup.
 */
package com.quanerex.android.addresses.core.framework.flox.events.data.conditions

import com.google.android.gms.internal.mlkit_vision_common.U3
import com.quanerex.android.addresses.core.framework.flox.events.data.FloxValue
import com.quanerex.android.flox.engine.Flox

abstract class ConditionTwoValues<L, R>(type: String) : Condition(type) {
    abstract val left: FloxValue<L>
    abstract val right: FloxValue<R>

    /**
     * Uses the literal value if it is a T, otherwise storage under storageKey, otherwise the brick
     * id; returns null when none of them gives a T.
     */
    inline fun <reified T> obtainLeft(flox: Flox): T? = left.value as? T ?: left.storageKey?.let { key ->
        flox.storage.read(key) as? T
    } ?: left.brickId?.let { brickId ->
        U3.c(flox, brickId) as? T
    }

    inline fun <reified T> obtainRight(flox: Flox): T? = right.value as? T ?: right.storageKey?.let { key ->
        flox.storage.read(key) as? T
    } ?: right.brickId?.let { brickId ->
        U3.c(flox, brickId) as? T
    }

    /**
     * Resolves both sides first; if either side does not yield its type, it returns null without
     * running action, so action only ever receives non-null values.
     */
    inline fun <reified L, reified R> withValues(flox: Flox, action: (L, R) -> Boolean): Boolean? {
        val left = (left.value as? L ?: left.storageKey?.let { key ->
            flox.storage.read(key) as? L
        } ?: left.brickId?.let { brickId ->
            U3.c(flox, brickId) as? L
        }) ?: return null

        val right = (right.value as? R ?: right.storageKey?.let { key ->
            flox.storage.read(key) as? R
        } ?: right.brickId?.let { brickId ->
            U3.c(flox, brickId) as? R
        }) ?: return null

        return action(left, right)
    }
}
