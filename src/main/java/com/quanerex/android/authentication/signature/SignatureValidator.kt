/*
 * Checks that an installed package's signature hash is one of a list of accepted values,
 * optionally retrying with the older SHA digest.
 */
package com.quanerex.android.authentication.signature

import android.content.pm.PackageManager
import com.quanerex.android.authentication.signature.domain.usecase.GetPackageInfoUseCase

internal class SignatureValidator(
    val packageName: String,
    val hashType: HashType,
    val signatures: List<String>,
    private val getPackageInfoUseCase: GetPackageInfoUseCase
) {
    /**
     * Fetches the package info, hashes it with hashType and accepts on a match. When
     * withAlgorithmLegacy is set and hashType is not SHA, it recomputes the hash with SHA and
     * checks again. A null hash matches nothing, and NameNotFoundException from the lookup yields
     * false.
     */
    fun validate(packageManager: PackageManager, withAlgorithmLegacy: Boolean): Boolean {
        return try {
            val packageInfo = getPackageInfoUseCase.invoke(
                packageManager = packageManager,
                packageName = packageName
            )
            val signatureHash = SignatureUtils.getSignatureHash(packageInfo, hashType)

            when {
                signatures.contains(signatureHash) -> true
                !withAlgorithmLegacy || hashType == LEGACY_HASH_TYPE -> false
                else -> {
                    val signatureLegacyHash = SignatureUtils.getSignatureHash(packageInfo, LEGACY_HASH_TYPE)
                    signatures.contains(signatureLegacyHash)
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    companion object {
        private const val TAG = "SignatureValidator"
        private val LEGACY_HASH_TYPE = HashType.SHA
    }
}
