/*
 * Pairs each platform's short acronym with a longer descriptive label.
 */
package com.quanerex.android.ccapcommons.platform.model

internal enum class Platform(
    val acronym: String,
    val description: String,
) {
    MP_PLATFORM("MP", "PayApp-Android"),
    ML_PLATFORM("ML", "MarketApp-Android"),
}
