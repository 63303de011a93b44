package com.quanerex.android.remote.configuration.keepnite

import android.content.Context
import com.quanerex.android.remote.configuration.keepnite.internal.FlagEvaluation
import com.quanerex.android.remote.configuration.keepnite.internal.FlagResultWithProvider

/** Feature flags with fixed values, for the tests; a flag not given keeps its default. */
internal class FixedFeatureFlags(private val values: Map<String, Boolean>) : KeepniteFeatureFlags {
    override fun getName() = "test"
    override fun isFlagEnabled(key: String, defaultValue: Boolean) = values[key] ?: defaultValue
    override fun getEvaluation(key: String, defaultValue: Boolean) =
        FlagEvaluation(key, mapOf(getName() to isFlagEnabled(key, defaultValue)))
    override fun getFlagResult(key: String, defaultValue: Boolean): FlagResult =
        FlagResultWithProvider(key, isFlagEnabled(key, defaultValue), getName())
    @Deprecated("use isFlagEnabled(key, defaultValue)")
    override fun isFlagEnabled(context: Context, key: String, defaultValue: Boolean) =
        isFlagEnabled(key, defaultValue)
    override fun getAllFeatureFlags() = values
}
