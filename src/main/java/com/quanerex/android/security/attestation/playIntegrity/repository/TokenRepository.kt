/*
 * Holds the sources of the device's attest token and link seed; saveToken passes a token straight
 * to TokenSource, and the link seed source is exposed for callers to use directly.
 */
package com.quanerex.android.security.attestation.playIntegrity.repository

import com.quanerex.android.security.attestation.playIntegrity.model.AttestToken
import com.quanerex.android.security.attestation.playIntegrity.source.LinkSeedSource
import com.quanerex.android.security.attestation.playIntegrity.source.TokenSource

/**
 * The device's attest token and link seed.
 */
class TokenRepository(
    val tokenSource: TokenSource,
    val linkSeedSource: LinkSeedSource
) {

    suspend fun saveToken(token: AttestToken) {
        tokenSource.saveToken(token)
    }
}
