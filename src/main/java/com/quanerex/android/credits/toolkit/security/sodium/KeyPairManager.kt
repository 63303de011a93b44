/*
 * Looks up a key pair by id in a Storage and, when none is found, generates one with
 * crypto_box_keypair, stores it under that id and returns it. Later calls with that id on the same
 * storage return the stored pair unchanged.
 */
package com.quanerex.android.credits.toolkit.security.sodium

import com.quanerex.android.credits.toolkit.security.models.KeyPair
import com.quanerex.android.credits.toolkit.storage.Storage
import com.quanerex.android.credits.toolkit.storage.inmemory.InMemoryStorage2
import org.libsodium.jni.SodiumJNI

class KeyPairManager(private val storage: Storage<KeyPair<*>> = InMemoryStorage2(KeyPair::class)) :
    SodiumLoader() {

    fun getOrCreateKeyPair(id: String): KeyPair<*> {
        val keyPair = storage.get(id)

        return if (keyPair == null) {

            // Both buffers are sized by libsodium's own constants, so crypto_box_keypair can fill
            // them in place.
            val newKeyPair = KeyPair(
                ByteArray(SodiumJNI.crypto_box_publickeybytes()),
                ByteArray(SodiumJNI.crypto_box_secretkeybytes())
            )

            SodiumJNI.crypto_box_keypair(
                newKeyPair.publicKey,
                newKeyPair.privateKey
            )
            storage.put(id, newKeyPair)

            newKeyPair
        } else {
            keyPair
        }
    }
}
