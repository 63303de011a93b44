package com.quanerex.android.mp3.components

/**
 * Loads what the components read at run time (their feature flags) once, off the caller's thread.
 */
internal object ComponentsLoader {

    suspend fun load() {
        FujiFeatureFlags.configure()
    }
}
