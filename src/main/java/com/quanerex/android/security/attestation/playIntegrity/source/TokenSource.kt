package com.quanerex.android.security.attestation.playIntegrity.source

import com.google.gson.Gson
import com.quanerex.android.security.attestation.playIntegrity.model.AttestToken
import com.quanerex.android.security.attestation.playIntegrity.storage.AttestationStorage
import com.quanerex.android.security.attestation.playIntegrity.utils.AttestationUtils

/**
 * The attest token: kept in memory and in local storage.
 */
class TokenSource(private val storage: AttestationStorage = AttestationStorage()) {

    @Volatile
    var cachedToken: AttestToken? = null

    /** Reads the stored token and keeps it in memory; null when none is stored. */
    suspend fun readToken(): AttestToken? {
        val json = storage.read(AttestationUtils.ATTEST_TOKEN_KEY) ?: return null
        val token = runCatching { gson.fromJson(json, AttestToken::class.java) }.getOrNull()
        cachedToken = token
        return token
    }

    suspend fun saveToken(token: AttestToken) {
        cachedToken = token
        persistCachedToken()
    }

    /** Writes the in-memory token (with its used flag) to storage; none removes the stored one. */
    suspend fun persistCachedToken() {
        storage.write(AttestationUtils.ATTEST_TOKEN_KEY, cachedToken?.let { gson.toJson(it) })
    }

    private companion object {
        val gson = Gson()
    }
}
