/*
 * Holds a public and a private key of the same type T.
 */
package com.quanerex.android.credits.toolkit.security.models

data class KeyPair<T>(
    val publicKey: T,
    val privateKey: T
)
