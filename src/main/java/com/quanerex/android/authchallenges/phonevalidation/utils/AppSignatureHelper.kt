package com.quanerex.android.authchallenges.phonevalidation.utils

import android.app.Application
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays

/**
 * Helper that composes and hashes the application signature, used for automatic OTP fields fill.
 */
class AppSignatureHelper {
    /**
     * Takes the application signature in order to compose its hash.
     *
     * @param application parent application.
     * @return [String] hash containing app signature, empty if the package is not found.
     */
    fun getAppSignature(application: Application): String {
        val packageName = application.packageName
        val packageManager = application.packageManager
        var appSignature = ""

        // Only a missing package is caught. The result then stays empty, which callers treat as
        // failure.
        try {
            // API 28 and above read signing certificates through signingInfo. Older versions use
            // the deprecated GET_SIGNATURES flag.
            val signatures: Array<Signature>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val signingInfo = packageManager
                    .getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                    .signingInfo
                if (signingInfo?.hasMultipleSigners() == true) {
                    signingInfo.apkContentsSigners
                } else {
                    signingInfo?.signingCertificateHistory
                }
            } else {
                packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
            }
            val signatureList = signatures?.asList() ?: emptyList()
            // Only the first signature is hashed, as its hex character string.
            appSignature = hashAppSignature(packageName, signatureList.first().toCharsString())
        } catch (e: PackageManager.NameNotFoundException) {
            // No action required.
        }

        return appSignature
    }

    private fun hashAppSignature(packageName: String, signature: String): String {
        // The hashed input is the package name, one space, then the signature, e.g.
        // "com.example.app 3082...".
        val appInfo = "$packageName $signature"

        return try {
            val digest1 = MessageDigest.getInstance("SHA-256")
            digest1.update(appInfo.toByteArray(StandardCharsets.UTF_8))
            var hashSignature = digest1.digest()

            // truncated into 9 bytes
            hashSignature = Arrays.copyOfRange(hashSignature, 0, 9)
            // Nine bytes encode to exactly 12 Base64 characters, so no padding is needed. NO_WRAP
            // keeps line breaks out of the result.
            var base64Hash =
                Base64.encodeToString(hashSignature, Base64.NO_PADDING or Base64.NO_WRAP)
            // Keeps the first 11 characters, the app hash length the SMS Retriever API expects at
            // the end of the message.
            base64Hash = base64Hash.substring(0, 11)

            base64Hash
        } catch (e: NoSuchAlgorithmException) {
            ""
        }
    }
}
