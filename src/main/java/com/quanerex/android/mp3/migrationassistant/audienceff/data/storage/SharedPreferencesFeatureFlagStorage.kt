package com.quanerex.android.mp3.migrationassistant.audienceff.data.storage

import android.content.SharedPreferences

/**
 * Stores each audience flag as a boolean under its name in [preferences].
 */
internal class SharedPreferencesFeatureFlagStorage(
    val preferences: SharedPreferences,
) : FeatureFlagLocalDataSource
