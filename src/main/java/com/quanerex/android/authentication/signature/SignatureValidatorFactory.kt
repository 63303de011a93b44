/*
 * Picks the signature rules for a calling package from its name and version. It returns a
 * SignatureValidator configured with a hash type and accepted signatures, or null for packages
 * outside the single-sign-on set.
 */
package com.quanerex.android.authentication.signature

import android.content.pm.PackageInfo
import com.quanerex.android.authentication.signature.domain.usecase.GetPackageInfoUseCase

internal class SignatureValidatorFactory(private val getPackageInfoUseCase: GetPackageInfoUseCase = GetPackageInfoUseCase()) {

    /**
     * Branches run in order. For each app, versions below the algorithm minimum get SHA with the
     * algorithm-legacy signature. Versions below the hash minimum get SHA-256 with the hash-legacy
     * signature. Otherwise SHA-256 accepts the active or hash-legacy signature. The order matters
     * because a version under the second app's 2.204.0 minimum is also under its 2.209.5 one and
     * must be caught by the earlier branch.
     */
    fun getValidatorFrom(packageInfo: PackageInfo): SignatureValidator? =
        with(packageInfo) {
            // A null versionName is replaced so AppsVersion always gets a string. For a known
            // package, a name the pattern rejects compares as lower and lands in the
            // algorithm-legacy branch.
            val appsVersion = AppsVersion(versionName ?: "")

            when {
                isVersionLegacyForPackageName(SingleSignOnPackages.MERCADO_LIBRE, packageName, SignatureMinimumVersion.AlgorithmLegacy.MERCADO_LIBRE.value, appsVersion) -> {
                    SignatureValidator(packageName, HashType.SHA, listOf(AppSignature.AlgorithmLegacy.MERCADO_LIBRE.value), getPackageInfoUseCase)
                }
                isVersionLegacyForPackageName(SingleSignOnPackages.MERCADO_PAGO, packageName, SignatureMinimumVersion.AlgorithmLegacy.MERCADO_PAGO.value, appsVersion) -> {
                    SignatureValidator(packageName, HashType.SHA, listOf(AppSignature.AlgorithmLegacy.MERCADO_PAGO.value), getPackageInfoUseCase)
                }
                isVersionLegacyForPackageName(SingleSignOnPackages.MERCADO_LIBRE, packageName, SignatureMinimumVersion.HashLegacy.MERCADO_LIBRE.value, appsVersion) -> {
                    SignatureValidator(packageName, HashType.SHA_256, listOf(AppSignature.HashLegacy.MERCADO_LIBRE.value), getPackageInfoUseCase)
                }
                isVersionLegacyForPackageName(SingleSignOnPackages.MERCADO_PAGO, packageName, SignatureMinimumVersion.HashLegacy.MERCADO_PAGO.value, appsVersion) -> {
                    SignatureValidator(packageName, HashType.SHA_256, listOf(AppSignature.HashLegacy.MERCADO_PAGO.value), getPackageInfoUseCase)
                }
                SingleSignOnPackages.MERCADO_LIBRE == packageName -> {
                    SignatureValidator(packageName, HashType.SHA_256, listOf(AppSignature.Active.MERCADO_LIBRE.value, AppSignature.HashLegacy.MERCADO_LIBRE.value), getPackageInfoUseCase)
                }
                SingleSignOnPackages.MERCADO_PAGO == packageName -> {
                    SignatureValidator(packageName, HashType.SHA_256, listOf(AppSignature.Active.MERCADO_PAGO.value, AppSignature.HashLegacy.MERCADO_PAGO.value), getPackageInfoUseCase)
                }
                else -> null
            }
        }

    private fun isVersionLegacyForPackageName(
        expectedPackageName: String,
        actualPackageName: String,
        minimumVersion: AppsVersion,
        actualVersion: AppsVersion
    ) =
        expectedPackageName == actualPackageName && actualVersion.compareTo(minimumVersion) < 0
}
