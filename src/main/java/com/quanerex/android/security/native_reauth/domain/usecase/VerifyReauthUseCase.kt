package com.quanerex.android.security.native_reauth.domain.usecase

import android.content.Context
import com.quanerex.android.security.native_reauth.data.attestation.AttestationVerifier
import com.quanerex.android.security.native_reauth.data.repository.ReauthRepository
import com.quanerex.android.security.native_reauth.data.utils.ReauthOutcome
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.ui.utils.ReauthAttestationConfig

/**
 * One reauth verify attempt: takes the device attestation token for the operation, builds the
 * reauth context and asks the backend, which answers with the outcome (challenge needed, no
 * challenge, verification, blocked, ...). reauthId continues an earlier attempt, null starts one.
 */
internal class VerifyReauthUseCase(
    private val reauthRepository: ReauthRepository,
    private val reauthAttestationConfig: ReauthAttestationConfig,
    private val attestationProvider: AttestationVerifier,
) {

    suspend fun verify(context: Context, operationInformation: OperationInformation, reauthId: String?): ReauthOutcome {
        val attestationToken = attestationProvider.verifyAttestation(context, operationInformation.operationId)
        return reauthRepository.verifyReauth(
            localTracesId = reauthId,
            locationKey = operationInformation.operationId,
            requestContext = reauthAttestationConfig.create(operationInformation),
            deviceContext = attestationToken,
        )
    }
}
