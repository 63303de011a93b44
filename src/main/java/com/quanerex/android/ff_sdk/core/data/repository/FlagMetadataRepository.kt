package com.quanerex.android.ff_sdk.core.data.repository

import android.content.Context

/**
 * Metadata about the flags (when they were last refreshed), kept in its own preferences file.
 */
class FlagMetadataRepository(
    context: Context,
    config: Config,
) {

    data class Config(
        val preferencesName: String = "FF-SDK-METADATA",
    )

    private val preferences = context.getSharedPreferences(config.preferencesName, Context.MODE_PRIVATE)

    fun saveLastRefresh(eventTimestamp: Long) {
        preferences.edit().putLong(KEY_LAST_REFRESH, eventTimestamp).apply()
    }

    /** Every stored metadata entry, its value as text. */
    fun getAll(): Map<String, String> = preferences.all.mapValues { (_, value) -> value.toString() }

    private companion object {
        const val KEY_LAST_REFRESH = "last_refresh_timestamp"
    }
}
