package com.quanerex.android.security.attestation.playIntegrity.utils

import android.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Wraps a signature text so the server can tell which app package sent it: the Base64 of the
 * text followed by an HMAC-SHA256 of the text keyed by the package name.
 */
object PackageSigner {

    fun sign(text: String, packageName: String): String {
        val mac = Mac.getInstance("HmacSHA256").apply {
            init(SecretKeySpec(packageName.toByteArray(Charsets.UTF_8), "HmacSHA256"))
        }
        val signature = mac.doFinal(text.toByteArray(Charsets.UTF_8))
        val flags = Base64.NO_WRAP or Base64.URL_SAFE or Base64.NO_PADDING
        return Base64.encodeToString(text.toByteArray(Charsets.UTF_8), flags) + "." +
            Base64.encodeToString(signature, flags)
    }
}
