/*
 * Reads feature flags through two injected ignite actions and returns them as Kotlin Results for
 * the chained provider base. A single lookup gives the flag's enabled state, or a FlagNoExists
 * failure when the action finds nothing. A full read builds a name-to-state map and fails with
 * FlagsExists when that map is empty.
 */
package com.quanerex.android.remote.configuration.initializer.providers.ignite

import com.quanerex.android.ignite.core.action.flag.FindFeatureFlagAction
import com.quanerex.android.ignite.core.action.flag.GetAllFeatureFlagsAction
import com.quanerex.android.remote.configuration.keepnite.ChainedFlagProvider
import com.quanerex.android.remote.configuration.keepnite.FlagNoExists
import com.quanerex.android.remote.configuration.keepnite.FlagsExists

internal class IgniteFlagProvider(
    private val getAllFeatures: GetAllFeatureFlagsAction,
    private val findFlagByName: FindFeatureFlagAction,
) : ChainedFlagProvider() {

    override fun getName(): String = "ignite"

    override fun get(flag: String, defaultValue: Boolean): Result<Boolean> {
        val featureFlag = findFlagByName.doAction(flag)
        return when {
            featureFlag != null -> Result.success(featureFlag.isEnabled)
            else -> Result.failure(
                FlagNoExists(flag)
            )
        }
    }

    override fun getAll(): Result<Map<String, Boolean>> {
        // associate keeps the last entry when two flags share a name, so A=true followed by
        // A=false yields {A=false}.
        val flags = getAllFeatures.doAction().associate { it.name to it.isEnabled }

        return when {
            flags.isEmpty() -> Result.failure(
                FlagsExists()
            )

            else -> Result.success(flags)
        }
    }
}
