package com.quanerex.android.devices_sdk.devices.helpers

import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * One-way hashes of device values that must not leave the device in clear text. Output is lowercase
 * hex.
 */
object HashUtils {

    /**
     * HMAC-SHA256 of [value] under [key]; plain SHA-256 when there is no key.
     */
    @JvmStatic
    fun hash(value: String, key: String?): String {
        val bytes = value.toByteArray(StandardCharsets.UTF_8)
        val digest = if (key.isNullOrEmpty()) {
            MessageDigest.getInstance("SHA-256").digest(bytes)
        } else {
            val mac = Mac.getInstance("HmacSHA256")
            mac.init(SecretKeySpec(key.toByteArray(StandardCharsets.UTF_8), "HmacSHA256"))
            mac.doFinal(bytes)
        }
        return toHex(digest)
    }

    /**
     * SHA-256 of [value], or null when it can't be computed.
     */
    @JvmStatic
    fun hashSha256(value: String): String? = try {
        toHex(MessageDigest.getInstance("SHA-256").digest(value.toByteArray(StandardCharsets.UTF_8)))
    } catch (e: Exception) {
        null
    }

    private fun toHex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }
}
