/*
 * Bundles three flag checks that each take a flag name and a default: one blocking and two
 * suspending.
 */
package com.quanerex.android.mp3.migrationassistant.featureflag

class FeatureFlagCheckers(
    val isFlagEnabled: (String, Boolean) -> Boolean,
    val isAsyncFlagEnabled: suspend (String, Boolean) -> Boolean,
    val isSyncFlagEnabled: suspend (String, Boolean) -> Boolean
)
