package com.quanerex.android.authsocialaccount.socialaccount.domain.model

/**
 * Represents a feature flag model.
 *
 * @property flag A unique identifier or key for the feature flag.
 * @property defaultValue The default boolean value of the feature flag if it's not overridden or explicitly set.
 *                        - `true`: The feature is enabled by default.
 *                        - `false`: The feature is disabled by default.
 */
data class FeatureFlag(
    val flag: String,
    val defaultValue: Boolean
)
