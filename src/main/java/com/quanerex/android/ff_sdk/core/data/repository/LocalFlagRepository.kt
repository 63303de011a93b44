package com.quanerex.android.ff_sdk.core.data.repository

import android.content.SharedPreferences
import com.quanerex.android.ff_sdk.core.FeatureFlagConfig
import com.quanerex.android.ff_sdk.core.domain.model.FeatureFlag

/**
 * The flags kept in the SDK's preferences, one boolean entry per flag name (the same entries
 * FlagBooleanUseCase reads). With [FeatureFlagConfig.threadSafe] every access holds one lock; with
 * [FeatureFlagConfig.syncUpdate] a save is written before saveAll returns.
 */
class LocalFlagRepository(
    private val preferences: SharedPreferences,
    private val config: FeatureFlagConfig,
) : FlagRepository {

    private val lock = Any()

    /** Replaces the stored flags with the [FeatureFlag]s of [list]; other elements are skipped. */
    override fun saveAll(list: MutableList<Any?>?) {
        guarded {
            val editor = preferences.edit().clear()
            list.orEmpty().filterIsInstance<FeatureFlag>().forEach { editor.putBoolean(it.name, it.isEnabled) }
            if (config.syncUpdate) editor.commit() else editor.apply()
        }
    }

    /** @return the flag, or null when no boolean entry has this name. */
    override fun findByName(name: String?): FeatureFlag? {
        if (name == null) return null
        return guarded { asBoolean(preferences.all[name])?.let { FeatureFlag(name, it) } }
    }

    override fun getAll(): ArrayList<Any?> =
        guarded {
            preferences.all.mapNotNullTo(ArrayList<Any?>()) { (name, value) ->
                asBoolean(value)?.let { FeatureFlag(name, it) }
            }
        }

    private inline fun <T> guarded(block: () -> T): T =
        if (config.threadSafe) synchronized(lock) { block() } else block()

    // A stored "true" or "false" text counts as a boolean, as in FlagBooleanUseCase.
    private fun asBoolean(value: Any?): Boolean? =
        when (value) {
            is Boolean -> value
            is String -> value.toBooleanStrictOrNull()
            else -> null
        }
}
