/*
 * A chain of responsibility for feature flags. Each provider answers from its own get or getAll
 * and falls back to the provider linked with setNext. Single-flag lookups stop at the first
 * provider whose get succeeds and use the caller's default only at the end of the chain.
 * getAllFeatureFlags and getEvaluation walk the whole chain. setNext returns its argument, so
 * a.setNext(b).setNext(c) builds a three-link chain, and reset replaces the link or clears it with
 * null.
 */
package com.quanerex.android.remote.configuration.keepnite

import android.content.Context
import com.quanerex.android.remote.configuration.keepnite.internal.DefaultFlagResult
import com.quanerex.android.remote.configuration.keepnite.internal.FlagEvaluation
import com.quanerex.android.remote.configuration.keepnite.internal.FlagResultWithProvider

internal abstract class ChainedFlagProvider : KeepniteFeatureFlags {
    private var _nextProvider: ChainedFlagProvider? = null

    abstract fun get(
        key: String,
        defaultValue: Boolean,
    ): Result<Boolean>

    abstract fun getAll(): Result<Map<String, Boolean>>

    override fun isFlagEnabled(
        flag: String,
        defaultValue: Boolean,
    ): Boolean {
        get(flag, defaultValue).onSuccess { return it }
        // A failed get passes the lookup down the chain, and the last provider falls back to
        // defaultValue.
        return _nextProvider?.isFlagEnabled(flag, defaultValue) ?: defaultValue
    }

    override fun getAllFeatureFlags(): Map<String, Boolean> {
        // A failed getAll adds nothing here and does not fail the whole merge.
        val actualFlags = getAll().getOrNull()?.toMutableMap() ?: mutableMapOf()

        val nextValues = _nextProvider?.getAllFeatureFlags()

        // Later providers overwrite this one on shared keys: {a=true} here plus {a=false} next
        // gives {a=false}. This is the opposite priority to isFlagEnabled.
        return actualFlags.apply { putAll(nextValues.orEmpty()) }
    }

    fun getNextHandler(): ChainedFlagProvider? = _nextProvider

    fun setNext(provider: ChainedFlagProvider): ChainedFlagProvider {
        _nextProvider = provider

        return provider
    }

    internal fun reset(provider: ChainedFlagProvider?) {
        _nextProvider = provider
    }

    // Interface defaults
    override fun getFlagResult(
        flag: String,
        defaultValue: Boolean,
    ): FlagResult {
        get(flag, defaultValue).fold(
            onSuccess = {
                return FlagResultWithProvider(
                    flag,
                    it,
                    getName(),
                )
            },
            onFailure = {
            },
        )

        return _nextProvider?.getFlagResult(flag, defaultValue) ?: DefaultFlagResult(flag, defaultValue)
    }

    override fun getEvaluation(
        flag: String,
        defaultValue: Boolean,
    ): FlagEvaluation {
        val values = buildMap {
            get(flag, defaultValue).onSuccess { put(getName(), it) }
            // Keys are provider names, so a later entry replaces an earlier one with the same
            // name. Providers that keep the default getName all map to "undefined".
            _nextProvider?.getEvaluation(flag, defaultValue)?.values?.let { putAll(it) }
        }

        return FlagEvaluation(
            flag,
            values,
        )
    }

    override fun getName(): String = FlagProviderDefaults.getName(this)

    @Deprecated(
        message = "use get without context param",
        replaceWith = ReplaceWith("isFlagEnabled(flag, defaultValue)"),
    )
    override fun isFlagEnabled(
        context: Context,
        flag: String,
        defaultValue: Boolean,
    ): Boolean = FlagProviderDefaults.isFlagEnabled(this, context, flag, defaultValue)
}
