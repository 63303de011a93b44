/*
 * Computes an 11-character hash from the app's package name and its first signing certificate.
 * getAppSignatureHash reads the signatures through PackageManager, choosing the API by SDK level,
 * and passes the first one in hex text form to computeSignatureHash. Any lookup failure, missing
 * signature data or missing SHA-256 support yields an empty string rather than an exception.
 */
package com.quanerex.android.login

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class AppSignatureHelper {
    companion object Companion {
        @JvmStatic
        fun getAppSignatureHash(context: Context): String {
            val packageName = context.packageName
            val packageManager = context.packageManager
            val signatures: Array<Signature>?
            try {
                // From SDK 28 the signing info is used: apkContentsSigners when several signers
                // exist, otherwise the certificate history; older versions fall back to the
                // GET_SIGNATURES array.
                signatures = if (Build.VERSION.SDK_INT >= 28) {
                    val signingInfo =
                        packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo
                    if (signingInfo == null) null
                    else if (signingInfo.hasMultipleSigners()) signingInfo.apkContentsSigners
                    else signingInfo.signingCertificateHistory
                } else {
                    packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
                }
                if (signatures != null) return computeSignatureHash(packageName, signatures.first().toCharsString())
            } catch (e: PackageManager.NameNotFoundException) {
            }
            return ""
        }

        // SHA-256 of "<package> <signature>", truncated to 11 Base64 characters
        @JvmStatic
        fun computeSignatureHash(packageName: String, signature: String): String =
            try {
                val messageDigest = MessageDigest.getInstance("SHA-256")
                messageDigest.update("$packageName $signature".toByteArray(StandardCharsets.UTF_8))
                // Nine digest bytes encode to exactly 12 Base64 characters, so padding never
                // occurs, and substring keeps the first 11; NO_WRAP keeps a newline out of the
                // result.
                Base64.encodeToString(messageDigest.digest().copyOfRange(0, 9), Base64.NO_PADDING or Base64.NO_WRAP)
                    .substring(0, 11)
            } catch (e: NoSuchAlgorithmException) {
                ""
            }
    }
}
