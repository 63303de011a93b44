/*
 * Builds a buyer QR token by splitting a seed into a 12-character prefix and an encoded key,
 * decoding that key with the injected decoder, and computing an HMAC-SHA1 one-time code over the
 * time bucket of the given timestamp. The code comes from dynamic truncation of the hash, is
 * reduced by the calculator's modulus, and is left-padded to six digits before being appended to
 * the prefix.
 */
package com.quanerex.android.instore.domain.buyerqr.totp

import com.quanerex.android.fuji.fintechui.list.IndexedFunction1
import com.quanerex.android.instore.commons.utils.exceptions.buyerqr.ISBuyerQrIllegalStateException
import java.nio.ByteBuffer
import java.security.InvalidKeyException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Generates time-based one-time passwords.
 */
class ISTotpHandler(
    val decoder: (String) -> ByteArray = IndexedFunction1(24),
    val calculator: TotpCalculator = TotpCalculatorImpl(),
) {
    /**
     * Generates a TOTP for [timestampSeconds], prefixed with the first 12 characters of [seed].
     */
    fun generateTotp(
        timestampSeconds: Long,
        seed: String?,
    ): String {
        // The first 12 characters are the token prefix, so a shorter seed cannot be split; a seed
        // of exactly 12 characters passes the decoder an empty string.
        if (seed == null || seed.length < 12) {
            throw TokenGenerationException("Invalid seed length")
        }
        val tokenId = seed.substring(0, 12)
        val encodedKey = seed.substring(12)

        val keyBytes = decoder(encodedKey)
        val totpCalculator = calculator as TotpCalculatorImpl
        if (keyBytes.isEmpty()) {
            throw ISBuyerQrIllegalStateException("TOTP key bytes must not be empty")
        }

        val mac = Mac.getInstance("HmacSHA1")
        try {
            mac.init(SecretKeySpec(keyBytes, "RAW"))
        } catch (e: InvalidKeyException) {
            throw ISBuyerQrIllegalStateException("Invalid TOTP key", e)
        }

        // Integer division groups timestamps into steps of TIME_STEP seconds, and the bucket is
        // written into an 8-byte counter in ByteBuffer's default big-endian order.
        val timeBucket = timestampSeconds / TotpConstants.TIME_STEP
        val counter = ByteBuffer.allocate(8)
        counter.putLong(0, timeBucket)
        val hash = mac.doFinal(counter.array())

        // Dynamic truncation: the low nibble of the last byte selects a 4-byte window of the hash
        val offset = hash[hash.size - 1].toInt() and 0xf
        // The offset is at most 15 and HMAC-SHA1 yields 20 bytes, so the 4-byte window always
        // fits; masking the sign bit keeps the value non-negative.
        val binary = ByteBuffer.wrap(hash, offset, 4).int and 0x7fffffff
        // padStart only widens a result to six characters, so a longer result is kept whole.
        val otp = (binary % totpCalculator.modulus).toString().padStart(6, '0')

        return tokenId + otp
    }

    class TokenGenerationException(
        message: String,
    ) : RuntimeException(message) {
        companion object {
            private const val serialVersionUID: Long = 7171167511241469200L
        }
    }
}
