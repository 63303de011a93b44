/*
 * Gives each of the two feature kinds its lowercase string id.
 */
package com.quanerex.android.cash_rails.commons

internal enum class CommonsFeatureIdType(val type: String) {
    BOLBRADESCO("bolbradesco"),
    PEC("pec"),
}
