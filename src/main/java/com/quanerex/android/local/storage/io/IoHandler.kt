package com.quanerex.android.local.storage.io

/**
 * Turns stored bytes into what is written to disk and back.
 */
interface IoHandler {
    fun encrypt(data: ByteArray): ByteArray

    fun decrypt(data: ByteArray): ByteArray
}
