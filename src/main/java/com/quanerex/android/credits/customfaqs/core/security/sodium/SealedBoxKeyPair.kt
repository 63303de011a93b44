/*
 * Holds the nullable public and private keys that CustomDecryptEventPerformer passes to
 * crypto_box_seal_open, checking each key for null at construction.
 */
package com.quanerex.android.credits.customfaqs.core.security.sodium

import com.google.firebase.perf.config.u

class SealedBoxKeyPair(val publicKey: ByteArray?, val privateKey: ByteArray?) {

    init {
        if (publicKey == null) {
            u.y("Public Key shouldn´t be null")
        }
        if (privateKey == null) {
            u.y("Private Key shouldn´t be null")
        }
    }
}
