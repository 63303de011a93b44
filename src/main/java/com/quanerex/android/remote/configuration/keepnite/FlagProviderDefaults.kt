package com.quanerex.android.remote.configuration.keepnite

import android.content.Context
import com.quanerex.android.remote.configuration.keepnite.internal.FlagEvaluation
import com.quanerex.android.remote.configuration.keepnite.internal.FlagResultWithProvider

/**
 * Defaults functionality for a [KeepniteFeatureFlags]
 */
internal object FlagProviderDefaults {
    /**
     * @param featureFlags provider the feature flag is read from.
     * @param flag name of feature flag.
     * @param defaultValue default value of feature flag in case of not found
     * @return [FlagResult] of feature flag.
     */
    @JvmStatic
    fun getFlagResult(
        featureFlags: KeepniteFeatureFlags,
        flag: String,
        defaultValue: Boolean,
    ): FlagResult {
        // The result is tagged with this provider's own name.
        val owner = featureFlags.getName()
        val isEnable = featureFlags.isFlagEnabled(flag, defaultValue)

        return FlagResultWithProvider(
            flag,
            isEnable,
            owner,
        )
    }

    /**
     * @param featureFlags provider the feature flag is read from.
     * @param flag name of feature flag.
     * @param defaultValue default value of feature flag in case of not found
     * @return [FlagEvaluation] of feature flag.
     */
    @JvmStatic
    fun getEvaluation(
        featureFlags: KeepniteFeatureFlags,
        flag: String,
        defaultValue: Boolean,
    ): FlagEvaluation {
        // Yields a single-entry map keyed by the answering provider, unlike
        // ChainedFlagProvider.getEvaluation, which lists every provider in the chain that had a
        // value.
        val result = featureFlags.getFlagResult(flag, defaultValue)

        return FlagEvaluation(
            flag,
            mapOf(result.provider to result.isEnable),
        )
    }

    /**
     * @param featureFlags provider the feature flag is read from.
     * @param context Context from application.
     * @param flag name of feature flag.
     * @param defaultValue default value of feature flag in case of not found
     * @return [Boolean] of feature flag.
     */
    @Deprecated(
        message = "use get without context param",
        replaceWith = ReplaceWith("isFlagEnabled(flag, defaultValue)"),
    )
    /**
     * The context is ignored; this forwards to the two-argument isFlagEnabled.
     */
    @JvmStatic
    fun isFlagEnabled(
        featureFlags: KeepniteFeatureFlags,
        context: Context,
        flag: String,
        defaultValue: Boolean,
    ): Boolean = featureFlags.isFlagEnabled(flag, defaultValue)

    /**
     * Always returns "undefined" whatever provider is passed, so every provider that does not
     * override getName reports this same name.
     */
    @JvmStatic
    fun getName(featureFlags: KeepniteFeatureFlags): String = "undefined"
}
