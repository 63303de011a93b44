package com.quanerex.android.matt.core.utils

/**
 * Reads the attribution tracker's flags from the flag map the tracker was given.
 */
object FeatureFlagUtils {

    /** The flag's value in the map; false when the map is missing or does not hold the flag. */
    fun isEnabled(flag: String, featureFlagMap: Map<String, Boolean>?): Boolean =
        featureFlagMap?.get(flag) ?: false
}
