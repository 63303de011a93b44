/*
 * Builds a string decryptor for an id: KeyPairManager fetches or creates that id's key pair,
 * SealedBoxDecryptor opens sealed boxes with it, and StringDecryptor wraps it with Base64 decoding
 * on.
 */
package com.quanerex.android.credits.toolkit.security.providers

import com.quanerex.android.credits.toolkit.security.models.KeyPair
import com.quanerex.android.credits.toolkit.security.sodium.KeyPairManager
import com.quanerex.android.credits.toolkit.security.sodium.SealedBoxDecryptor
import com.quanerex.android.credits.toolkit.security.sodium.StringDecryptor
import com.quanerex.android.credits.toolkit.storage.inmemory.InMemoryStorage2

object DecryptionProvider {

    fun createDecryptionService(id: String): StringDecryptor {
        val keyPair = KeyPairManager(InMemoryStorage2(KeyPair::class)).getOrCreateKeyPair(id)

        // The casts assume both stored keys are byte arrays; other key types throw
        // ClassCastException here.
        return SealedBoxDecryptor(keyPair.publicKey as ByteArray, keyPair.privateKey as ByteArray).let {
            StringDecryptor(it, true)
        }
    }
}
