/*
 * Fetches a package's PackageInfo with signing data. It first asks with the deprecated
 * GET_SIGNATURES flag. If that throws anything, it tries again with GET_SIGNING_CERTIFICATES,
 * which is only attempted on API 28 (P) and above. Every failure on that second path surfaces as
 * NameNotFoundException, so callers handle a single exception type.
 */
package com.quanerex.android.authentication.signature.domain.usecase

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

internal class GetPackageInfoUseCase {
    @Throws(PackageManager.NameNotFoundException::class)
    operator fun invoke(packageManager: PackageManager, packageName: String): PackageInfo =
        try {
            getPackageInfoWithSignatures(packageManager, packageName)
        } catch (exception: Exception) {
            getPackageInfoWithSigningCertificates(packageManager, packageName)
        }

    @Suppress("DEPRECATION")
    @Throws(PackageManager.NameNotFoundException::class)
    private fun getPackageInfoWithSignatures(packageManager: PackageManager, packageName: String): PackageInfo =
        packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)

    @Throws(PackageManager.NameNotFoundException::class)
    private fun getPackageInfoWithSigningCertificates(packageManager: PackageManager, packageName: String): PackageInfo =
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
            } else {
                // Below P no second source exists, so the lookup fails here.
                throw PackageManager.NameNotFoundException()
            }
        } catch (exception: Exception) {
            throw PackageManager.NameNotFoundException()
        }
}
