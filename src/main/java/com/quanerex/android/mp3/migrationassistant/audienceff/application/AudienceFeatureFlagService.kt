package com.quanerex.android.mp3.migrationassistant.audienceff.application

/**
 * Audience feature flags: flags evaluated per user on the server. Every read returns null when
 * the flag has no audience value, so the caller falls back to its remote config or default.
 */
interface AudienceFeatureFlagService {

    /**
     * The last evaluated value of [name], without waiting for the network.
     */
    fun getFlag(name: String): Boolean?

    /**
     * The last evaluated value of [name], for suspending callers that must not wait for the
     * network either (start-up configuration).
     */
    suspend fun getSyncFlag(name: String): Boolean?

    /**
     * The value of [name] evaluated now on the server; the stored value when that fails.
     */
    suspend fun getAsyncFlag(name: String): Boolean?
}
