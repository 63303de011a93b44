package com.quanerex.android.mp3.migrationassistant.audienceff.data.storage

/**
 * Device storage of the audience flags. SharedPreferencesFeatureFlagStorage is the storage the
 * cache repository works with.
 */
internal interface FeatureFlagLocalDataSource
