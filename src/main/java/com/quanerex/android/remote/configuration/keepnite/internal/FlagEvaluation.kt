/*
 * Pairs a flag name with Boolean values keyed by string, both shown by toString.
 */
package com.quanerex.android.remote.configuration.keepnite.internal

internal data class FlagEvaluation(
    val name: String,
    val values: Map<String, Boolean>
) {
    override fun toString(): String {
        return "FlagEvaluation(name=$name, values=$values)"
    }
}
