package com.quanerex.android.remote.configuration.initializer.refresh

/**
 * A source of flags that the refresh scheduler brings up to date.
 */
interface RefreshProvider {

    /** Drops what the provider has cached, so the next refresh reads the flags anew. */
    suspend fun clearCache()

    /** Reads the flags again. */
    suspend fun refresh()
}
