package com.quanerex.android.local.storage.io

/**
 * Writes the bytes as they are.
 */
class PlainIoHandler : IoHandler {
    override fun encrypt(data: ByteArray): ByteArray = data

    override fun decrypt(data: ByteArray): ByteArray = data
}
