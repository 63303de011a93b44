package com.quanerex.android.remote.configuration.keepnite

/**
 * Represents a result of a feature flag.
 *
 * @property name The name of the feature flag.
 * @property provider The name of the provider that returned the feature flag.
 * @property isEnable Whether the feature flag is enabled or not.
 */
interface FlagResult {
    val name: String
    /**
     * Name of the provider whose value was used, from its getName.
     */
    val provider: String
    val isEnable: Boolean
}
