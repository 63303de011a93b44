/*
 * Checks whether a browser package is on a fixed allow-list and is signed by the certificate
 * expected for it. isTrustedPackage first looks up the package's fingerprint resource and turns
 * its colon-separated hex text into bytes. On Android P or later the check goes to
 * BiometricCompat.hasSigningCertificate. Otherwise the method hashes each signature from
 * getPackageInfo with the injected digest. The SDK level and digest are constructor parameters, so
 * either can be replaced.
 */
package com.quanerex.android.onlinepayments.supertoken.core.fingerprint

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import com.quanerex.android.onlinepayments.supertoken.core.R
import java.security.MessageDigest

internal class FingerprintVerifier(
    private val sdkVersion: Int = Build.VERSION.SDK_INT,
    private val digest: MessageDigest = MessageDigest.getInstance("SHA-256")
) {
    // Supported browser packages mapped to their expected SHA-256 signing certificate fingerprints
    private val trustedFingerprints = mapOf(
        "com.android.chrome" to R.string.supertoken_chrome_stable_fingerprint,
        "com.chrome.beta" to R.string.supertoken_chrome_beta_fingerprint,
        "com.chrome.dev" to R.string.supertoken_chrome_dev_fingerprint,
        "com.chrome.canary" to R.string.supertoken_chrome_canary_fingerprint,
        "org.chromium.chrome" to R.string.supertoken_chromium_fingerprint,
        "com.microsoft.emmx" to R.string.supertoken_microsoft_edge_fingerprint,
        "com.microsoft.emmx.dev" to R.string.supertoken_microsoft_edge_fingerprint,
        "com.microsoft.emmx.canary" to R.string.supertoken_microsoft_edge_fingerprint,
        "com.sec.android.app.sbrowser" to R.string.supertoken_samsung_internet_fingerprint,
        "com.sec.android.app.sbrowser.beta" to R.string.supertoken_samsung_internet_fingerprint
    )

    fun isTrustedPackage(app: Application, packageName: String): Boolean {
        val packageManager = app.packageManager
        var isTrusted = false
        val fingerprintResId = trustedFingerprints[packageName]

        if (fingerprintResId != null) {
            // Parsing follows: a resource value like "AB:01" becomes the bytes 0xAB and 0x01, and
            // toByte turns values above 127 into negative bytes. Any part that is not hex throws
            // NumberFormatException.
            val fingerprintString = app.getString(fingerprintResId)

            // The fingerprint resource is a colon separated list of hex bytes
            val expectedFingerprints = fingerprintString.split(":")
                .map { it.toInt(16).toByte() }
                .toByteArray()
                .let { setOf(it) }

            // expectedFingerprints is built from a single array, so on P and later the SDK check
            // alone picks this branch.
            isTrusted = if (sdkVersion >= Build.VERSION_CODES.P && expectedFingerprints.size == 1) {
                BiometricCompat.hasSigningCertificate(
                    packageManager,
                    packageName,
                    expectedFingerprints.first()
                )
            } else {
                // getPackageInfo throws NameNotFoundException for a package that is not installed,
                // and nothing here catches it, so it reaches the caller.
                val packageInfo = packageManager.getPackageInfo(
                    packageName,
                    PackageManager.GET_SIGNATURES
                )

                val appFingerprints = packageInfo.signatures?.map {
                    // digest() returns the hash and resets the shared MessageDigest, so each
                    // signature is hashed on its own. An empty signatures list passes, because all
                    // returns true on an empty list.
                    digest.digest(it.toByteArray())
                }

                // Every signature of the package must match one of the expected fingerprints
                appFingerprints != null &&
                    appFingerprints.all { appFingerprint ->
                        expectedFingerprints.any { it.contentEquals(appFingerprint) }
                    }
            }
        }

        // Stays false for any package name missing from trustedFingerprints, and the package
        // manager is not queried for it.
        return isTrusted
    }
}
