/*
 * Decides whether attestation runs for one operation by combining three remote feature flags, each
 * read with a default of false. Two per-operation flag names are built by inserting the operation
 * id into a template. Either the global or the per-operation enable flag turns attestation on, and
 * the per-operation disable flag overrides both.
 */
package com.quanerex.android.security.native_reauth.data.attestation

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal class AttestationFeatureFlag(
    checker: FeatureFlagChecker = FeatureFlagChecker
) {

    fun isAttestationEnabled(operationId: String): Boolean {
        val operationIdAttestationFlag: String = OPERATION_ID_ATTESTATION_FLAG.format(operationId)
        val operationIdAttestationDisableFlag: String = OPERATION_ID_ATTESTATION_DISABLE_FLAG.format(operationId)

        // Enabled globally or per operation, unless disabled per operation
        val attestationFlagEnabled: Boolean = FeatureFlagChecker.isFeatureEnabled(GLOBAL_ATTESTATION_FLAG, false) ||
            FeatureFlagChecker.isFeatureEnabled(operationIdAttestationFlag, false)

        // Example: with the global flag true and native_reauth_pay_attestation_disable_flag true,
        // operation id pay gives false, because the disable flag wins.
        return attestationFlagEnabled &&
            !FeatureFlagChecker.isFeatureEnabled(operationIdAttestationDisableFlag, false)
    }

    companion object {
        private const val GLOBAL_ATTESTATION_FLAG: String = "native_reauth_attestation_flag"
        private const val OPERATION_ID_ATTESTATION_FLAG: String = "native_reauth_%s_attestation_flag"
        private const val OPERATION_ID_ATTESTATION_DISABLE_FLAG: String = "native_reauth_%s_attestation_disable_flag"
    }
}
