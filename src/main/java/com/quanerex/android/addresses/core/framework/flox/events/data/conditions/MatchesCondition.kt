/*
 * Checks whether a string fits a regular expression taken from the right side, returning null
 * rather than true or false when either side can't be resolved.
 */
package com.quanerex.android.addresses.core.framework.flox.events.data.conditions

import com.google.android.gms.internal.mlkit_vision_common.U3
import com.quanerex.android.addresses.core.framework.flox.events.data.FloxValue
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.Flox

/**
 * The pattern is compiled again on every evaluation and must cover the whole string, not just part
 * of it. So "12345" against \d+ is true, while "a1" against it is false. An invalid pattern makes
 * the Regex constructor throw.
 */
@Model
data class MatchesCondition(
    override val left: FloxValue<String>,
    override val right: FloxValue<String>
) : ConditionTwoValues<String, String>(TYPE) {

    companion object {
        const val TYPE = "matches"
    }

    // Each side is taken from its literal value, then from storage, then from the brick's data.
    override fun evaluate(flox: Flox) =
        (left.value as? String
            ?: left.storageKey?.let { flox.storage.read(it) as? String }
            ?: left.brickId?.let { U3.c(flox, it) as? String })?.let { resolvedLeft ->
            (right.value as? String
                ?: right.storageKey?.let { flox.storage.read(it) as? String }
                ?: right.brickId?.let { U3.c(flox, it) as? String })?.let { resolvedRight -> resolvedLeft.matches(Regex(resolvedRight)) }
        }
}
