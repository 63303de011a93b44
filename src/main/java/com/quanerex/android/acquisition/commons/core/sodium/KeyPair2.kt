/*
 * Holds a public key and an optional private key as byte arrays; the one-argument constructor
 * leaves privateKey null, so such a pair cannot open sealed boxes.
 */
package com.quanerex.android.acquisition.commons.core.sodium

import com.google.firebase.perf.config.u

class KeyPair {
    val publicKey: ByteArray?
    val privateKey: ByteArray?

    constructor(publicKey: ByteArray?, privateKey: ByteArray?) {
        // If u.y returns, the constructor goes on and stores the null key anyway.
        if (publicKey == null) u.y("Public Key shouldn't be null")
        if (privateKey == null) u.y("Private Key shouldn't be null")

        this.publicKey = publicKey
        this.privateKey = privateKey
    }

    constructor(publicKey: ByteArray?) {
        if (publicKey == null) u.y("Public Key shouldn't be null")
        this.publicKey = publicKey
        this.privateKey = null
    }

    companion object
}
