/*
 * Turns encrypted text into plain text. The input is taken as UTF-8 bytes and optionally
 * Base64-decoded. Those bytes go to the wrapped SecurityTransformer, and the bytes it returns are
 * decoded back into a String.
 */
package com.quanerex.android.credits.toolkit.security.sodium

import android.util.Base64
import com.quanerex.android.credits.toolkit.security.SecurityTransformer
import java.io.Serializable
import kotlin.text.Charsets

class StringDecryptor(
    private val decryptionService: SecurityTransformer,
    private val useBase64: Boolean = false
) : SecurityTransformer {

    override fun transform(serializable: Serializable): Serializable? {
        // A null input yields null without calling the wrapped transformer.
        val value = serializable as String?
        return value?.let {
            var bytes = it.toByteArray(Charsets.UTF_8)
            if (useBase64) {
                bytes = try {
                    Base64.decode(bytes, Base64.NO_WRAP)
                } catch (exception: IllegalArgumentException) {
                    throw MessageConversionErrorException(cause = exception)
                }
            }
            val decrypted = decryptionService.transform(bytes) as ByteArray
            String(decrypted)
        }
    }
}
