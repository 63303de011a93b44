/*
 * Hashes an installed package's signing signatures into one string, which SignatureValidator
 * compares against stored values.
 */
package com.quanerex.android.authentication.signature

import android.annotation.SuppressLint
import android.content.pm.PackageInfo
import android.util.Base64
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

internal object SignatureUtils {

    @SuppressLint("PackageManagerGetSignatures")
    fun getSignatureHash(info: PackageInfo, hashType: HashType): String? {
        try {
            val signatures = info.signatures
            if (signatures != null) {
                val builder = StringBuilder()
                for (signature in signatures) {
                    with(MessageDigest.getInstance(hashType.value)) {
                        update(signature.toByteArray())
                        builder.append(Base64.encodeToString(digest(), Base64.DEFAULT))
                    }
                }
                return builder.toString()
            }
        } catch (e: NoSuchAlgorithmException) {
            CrashReporter.report(TrackableException("Error getting signature hash", e))
        }
        return null
    }
}
