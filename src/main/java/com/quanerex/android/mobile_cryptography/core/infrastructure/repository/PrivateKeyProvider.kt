/*
 * Reads the private key stored under a fixed alias from the repository's key store on each call.
 */
package com.quanerex.android.mobile_cryptography.core.infrastructure.repository

import java.security.PrivateKey

internal class PrivateKeyProvider(
    private val repository: KeyRepositoryNative,
    private val alias: String
) : () -> PrivateKey {
    override fun invoke(): PrivateKey {
        val keyStore = repository.keyStore
        // No password is passed, and a missing entry makes the cast throw.
        return keyStore.getKey(alias, null) as PrivateKey
    }
}
