/*
 * Builds the SDK data for a 3DS authentication request, sends it through ThreeDsRepository and
 * validates the reply. When the SDK is linked, the fields come from ThreeDSBehaviour, and the
 * ephemeral public key JSON is parsed into EphemeralPublicKey. Otherwise the fixed data from
 * createSampleSdkData is used. The repository's Result is unwrapped with getOrThrow, so its
 * failure reaches the catch and is wrapped again. A success needs a non-null status and data, and
 * it is returned together with the message version that was sent.
 */
package com.quanerex.android.remedychallenge.feature.threeds.domain.usecase

import com.quanerex.android.ccapcommons.util.JsonUtil
import com.quanerex.android.remedychallenge.feature.threeds.domain.repository.ThreeDsRepository
import com.quanerex.android.remedychallenge.feature.threeds.domain.usecase.model.ThreeDsAuthUseCaseResult
import com.quanerex.android.remedychallenge.feature.threeds.model.DeviceRenderOptions
import com.quanerex.android.remedychallenge.feature.threeds.model.EphemeralPublicKey
import com.quanerex.android.remedychallenge.feature.threeds.model.ThreeDsSdkData
import com.mercadopago.android.px.addons.ThreeDSBehaviour
import java.util.concurrent.CancellationException

/**
 * [ThreeDsAuthUseCase]
 * Use case designed for requesting the 3DS authentication result.
 */
internal class ThreeDsAuthUseCase(private val threeDsRepository: ThreeDsRepository) {

    companion object {
        // Placeholder SDK data used when the 3DS SDK is not linked.
        internal fun createSampleSdkData(): ThreeDsSdkData {
            return ThreeDsSdkData(
                sdkAppId = "prueba",
                sdkInterface = DeviceRenderOptions("03", listOf("01", "02", "03")),
                deviceData = "prueba",
                sdkEphemeralPublicKey = EphemeralPublicKey("EC", "P-256", "prueba", "prueba"),
                maxTimeout = 10,
                messageVersion = "2.2.0",
                sdkReferenceNumber = "123",
                sdkTransId = "123"
            )
        }
    }

    /**
     * Every failure becomes Result.failure: an empty id, missing parameters, unparseable key JSON,
     * a repository failure, or a null status or data. Only cancellation is rethrown.
     */
    internal suspend operator fun invoke(
        threeDsBehaviour: ThreeDSBehaviour,
        challengeId: String?,
        threeDsAuthenticationContext: String?,
        isSdkLinked: Boolean
    ): Result<ThreeDsAuthUseCaseResult> {
        return try {
            // After this check, challengeId is smart-cast to a non-null String for the repository
            // call below.
            if (challengeId.isNullOrEmpty()) throw IllegalStateException("ChallengeId can not be null/empty")
            val sdkData = if (isSdkLinked) {
                // A null context is passed as an empty string. A null result from
                // getAuthenticationParameters ends the call with a failure.
                val authenticationParameters =
                    threeDsBehaviour.getAuthenticationParameters(threeDsAuthenticationContext ?: "")
                        ?: throw IllegalStateException("Authentication SDK Params can not be null")
                // A null result from fromJsonSafely is turned into a failure instead of sending a
                // request without a key.
                val sdkEphemeralPublicKey =
                    JsonUtil.fromJsonSafely(
                        authenticationParameters.sdkEphemeralPublicKey,
                        EphemeralPublicKey::class.java
                    )
                        ?: throw IllegalStateException("EphemeralPublicKey can not be null")
                // sdkInterface and maxTimeout use the same fixed values as createSampleSdkData;
                // only the SDK-derived fields differ.
                ThreeDsSdkData(
                    sdkAppId = authenticationParameters.sdkAppId,
                    sdkInterface = DeviceRenderOptions("03", listOf("01", "02", "03")),
                    deviceData = authenticationParameters.deviceData,
                    sdkEphemeralPublicKey = sdkEphemeralPublicKey,
                    maxTimeout = 10,
                    messageVersion = authenticationParameters.messageVersion,
                    sdkReferenceNumber = authenticationParameters.sdkReferenceNumber,
                    sdkTransId = authenticationParameters.sdkTransactionId
                )
            } else {
                createSampleSdkData()
            }
            // getOrThrow rethrows the repository's failure, so it is caught below and returned as
            // failure.
            val threeDsAuthResult =
                threeDsRepository.threeDsAuthentication(
                    challengeId = challengeId,
                    sdkData = sdkData
                ).getOrThrow()
            // A successful response can still lack these fields, so both are checked before the
            // use-case result is built.
            if (threeDsAuthResult.status == null || threeDsAuthResult.data == null) {
                throw IllegalStateException("Status and Data can not be null")
            }
            // The message version comes from the sdkData that was sent: either the SDK's value or
            // "2.2.0".
            Result.success(
                ThreeDsAuthUseCaseResult(
                    threeDsAuthResult.status,
                    threeDsAuthResult.data,
                    sdkData.messageVersion
                )
            )
        } catch (e: CancellationException) {
            // Rethrown so the coroutine stops instead of reporting cancellation as a failed
            // authentication.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
