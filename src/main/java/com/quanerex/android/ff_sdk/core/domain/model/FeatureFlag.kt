package com.quanerex.android.ff_sdk.core.domain.model

/**
 * One flag as the SDK keeps it: its name and whether it is on.
 */
data class FeatureFlag(
    val name: String,
    val isEnabled: Boolean,
)
