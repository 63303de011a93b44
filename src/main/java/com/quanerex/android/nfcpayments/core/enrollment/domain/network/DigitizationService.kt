/*
 * Runs a card digitization through the SDK's card-enrollment service and suspends until it yields
 * one EnrollmentResult. Two SDK callbacks cooperate through a pair of CompletableDeferreds on the
 * listener. The activation-code callback enrolls the device and publishes that outcome. The
 * completion callback waits for that outcome and turns it into the card result. Both launch into
 * the coroutineScope of runDigitization, so that function returns only after both launched blocks
 * finish. On success it then records the card for the user, links its token and checks token
 * validity.
 */
package com.quanerex.android.nfcpayments.core.enrollment.domain.network

import android.os.SystemClock
import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayManager
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.card.CardManager2
import com.quanerex.android.nfcpayments.core.enrollment.domain.processor.enrollmentprocess.digitization.mapper.DigitizationErrorMapper
import com.quanerex.android.nfcpayments.core.enrollment.domain.processor.enrollmentprocess.digitization.model.DigitizationErrorCode
import com.quanerex.android.nfcpayments.core.enrollment.model.DeviceEnrollmentResult
import com.quanerex.android.nfcpayments.core.enrollment.model.EnrollmentResult
import com.quanerex.android.nfcpayments.core.model.DigitalCardId
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.CardIdentifier
import com.quanerex.android.nfcpayments.core.multitoken.domain.usecase.GetCardUseCase
import com.quanerex.android.nfcpayments.core.multitoken.domain.usecase.UpdateCardUseCase
import com.quanerex.android.nfcpayments.core.storage.activationCodeConvert.ActivationCodeConverterProvider
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesActivationCodeStorage
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesCardStorage
import com.quanerex.android.nfcpayments.core.tokenization.domain.NfcTokenValidityManager
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * Digitizes the user's card through the SDK's card-enrollment service and turns its callbacks into a
 * suspending [EnrollmentResult]: the activation code the card's push delivers enrolls the device, and the
 * digitization's completion waits for that enrollment before reporting the card.
 */
internal class DigitizationService(
    private val fPanStorage: SharedPreferencesCardStorage,
    private val activationCodeStorage: SharedPreferencesActivationCodeStorage,
    private val userId: String,
    private val deviceEnrollmentService: DeviceEnrollmentService,
    private val tokenValidityManager: NfcTokenValidityManager,
    private val activationCodeConverter: ActivationCodeConverterProvider,
    private val errorMapper: DigitizationErrorMapper,
    private val getCardUseCase: GetCardUseCase,
    private val updateCardUseCase: UpdateCardUseCase,
    private val cardCreationAdapter: CardManager2
) {

    /** Digitizes the card the issuer's JWT names; the push token lets the backend reach this device. */
    suspend fun digitize(jwtToken: ByteArray?, fcmToken: String): EnrollmentResult =
        runDigitization { listener ->
            MobileGatewayManager.INSTANCE.cardEnrollmentService.digitizeCard(jwtToken, fcmToken, listener)
        }

    /** Digitizes with an activation code already stored for the user (no new card push needed). */
    suspend fun digitizeWithActivationCode(activationCode: ByteArray, fcmToken: String): EnrollmentResult =
        runDigitization { listener ->
            MobileGatewayManager.INSTANCE.cardEnrollmentService
                .digitizeCardWithActivationCode(activationCode, fcmToken, listener)
        }

    /**
     * Both public entry points share this path and differ only in which SDK call the start lambda
     * makes.
     */
    private suspend fun runDigitization(start: (DigitizationListener) -> Unit): EnrollmentResult {
        // On the clock NfcEnrollmentChecker measures the wait for the card's push with.
        fPanStorage.setDigitizationStarted(SystemClock.elapsedRealtime(), userId)
        // coroutineScope returns only after every coroutine launched by the listener finishes. So
        // an enrollDevice call still running when an error has already completed the result keeps
        // this call suspended until that call ends.
        val result = coroutineScope {
            val listener = DigitizationListener(this)
            try {
                start(listener)
            } catch (e: Exception) {
                Log.error(TAG)
                listener.enrollmentResult.complete(EnrollmentResult.Failure(DigitizationErrorCode.UNKNOWN))
            }
            // Resumes once the completion callback's coroutine or the gateway-error method
            // completes enrollmentResult.
            listener.enrollmentResult.await()
        }
        // Card bookkeeping runs only for Success, and only after the scope and its launched work
        // have ended.
        if (result is EnrollmentResult.Success) {
            onCardDigitized(result.digitalCardId)
        }
        return result
    }

    /** Stores the new card for the user, links its SDK token to the cached card and checks its validity. */
    private suspend fun onCardDigitized(digitalCardId: DigitalCardId) {
        // The card id is saved for this userId before the token lookup, whether or not a cached
        // card exists.
        fPanStorage.setCardId(userId, digitalCardId)
        val tokenId = cardCreationAdapter.toTokenId(digitalCardId)
        // With no cached card for this digital card id, nothing is updated. A cached card keeps
        // its own userId if set, and keeps its old tokenId when toTokenId gives null.
        getCardUseCase(CardIdentifier.DigitalCardValue(digitalCardId.id))?.let { card ->
            updateCardUseCase(card.copy(userId = card.userId ?: userId, tokenId = tokenId ?: card.tokenId))
        }
        // Runs even when tokenId is null, passing a null id.
        tokenValidityManager.checkUserTokenValidity(userId, tokenId?.id)
    }

    /** Keeps the activation code as the hex string DigitizationEnrollmentProcess reads back. */
    private fun storeActivationCode(activationCode: ByteArray) {
        // Each byte becomes two lowercase hex digits, and negative bytes come out unsigned, so
        // bytes 0x0A and 0xFF give "0aff". Both keys carry the userId suffix, and the time is
        // wall-clock millis, not the elapsedRealtime used at the start.
        activationCodeStorage.preferences.edit()
            .putString(KEY_ACTIVATION_CODE + userId, activationCode.joinToString("") { "%02x".format(it) })
            .putLong(KEY_ACTIVATION_CODE_TIME + userId, System.currentTimeMillis())
            .apply()
    }

    /**
     * The SDK listener of one digitization. Its callbacks launch into the digitization's scope; the
     * first result delivered stands (complete keeps the first value).
     */
    inner class DigitizationListener internal constructor(
        private val scope: kotlinx.coroutines.CoroutineScope
    ) : com.welrotec.mfs.mwsdk.mobilegateway.listener.d {
        /**
         * Awaited by runDigitization; it is completed by the completion callback or the
         * gateway-error method.
         */
        val enrollmentResult = CompletableDeferred<EnrollmentResult>()
        /**
         * Carries the device enrollment outcome from the activation-code callback to the
         * completion callback, whichever order the SDK calls them in.
         */
        val deviceEnrollmentResult = CompletableDeferred<DeviceEnrollmentResult>()

        override fun onCPSActivationCodeAcquired(digitalCardId: String, activationCode: ByteArray) {
            // Stored synchronously, before the launched enrollment gets the same array.
            storeActivationCode(activationCode)
            scope.launch {
                Log.debug(TAG)
                try {
                    // Device enrollment zeroes the code once the SDK has read it.
                    val result = deviceEnrollmentService.enrollDevice(userId, FROM_FULL_ENROLLMENT, activationCode)
                    NfcTracker.track(
                        "/cards/nfc/enrollment/digitize_card/cps_activation_code_acquired/completed",
                        mapOf("result" to result.toString())
                    )
                    deviceEnrollmentResult.complete(result)
                } catch (e: Exception) {
                    NfcTracker.track(
                        "/cards/nfc/enrollment/digitize_card/cps_activation_code_acquired/error",
                        mapOf("error_message" to e.message.toString(), "information" to e.cause.toString())
                    )
                    Log.error(TAG)
                    // Makes the await in the completion callback throw, which that callback maps
                    // to UNKNOWN.
                    deviceEnrollmentResult.completeExceptionally(e)
                }
            }
        }

        override fun onComplete(digitalCardId: String) {
            // If the activation-code callback has not yet finished, this coroutine suspends on
            // deviceEnrollmentResult rather than failing.
            scope.launch {
                Log.debug(TAG)
                val enrollment = try {
                    // Waits up to 150 seconds for the device enrollment to finish.
                    val result = withTimeout(DEVICE_ENROLLMENT_TIMEOUT) { deviceEnrollmentResult.await() }
                    NfcTracker.track(
                        "/cards/nfc/enrollment/digitize_card/complete/completed",
                        mapOf("result" to result.toString())
                    )
                    // Only SUCCESS yields the card; each other enrollment outcome maps to its own
                    // DigitizationErrorCode.
                    when (result) {
                        DeviceEnrollmentResult.SUCCESS -> EnrollmentResult.Success(DigitalCardId(digitalCardId))
                        DeviceEnrollmentResult.FAILURE ->
                            EnrollmentResult.Failure(DigitizationErrorCode.DEVICE_ENROLLMENT_FAILURE)
                        DeviceEnrollmentResult.CAN_NOT_PROCEED ->
                            EnrollmentResult.Failure(DigitizationErrorCode.CAN_NOT_PROCEED)
                        DeviceEnrollmentResult.NEEDS_WIPE -> EnrollmentResult.Failure(DigitizationErrorCode.NEEDS_WIPE)
                    }
                } catch (e: Exception) {
                    NfcTracker.track(
                        "/cards/nfc/enrollment/digitize_card/complete/error",
                        mapOf("error_message" to e.message.toString(), "information" to e.cause.toString())
                    )
                    Log.error(TAG)
                    EnrollmentResult.Failure(DigitizationErrorCode.UNKNOWN)
                }
                // Has no effect if the gateway-error method already completed the result.
                enrollmentResult.complete(enrollment)
            }
        }

        /** The gateway's error: its SDK code mapped to the module's code, UNKNOWN when unmapped. */
        override fun f(mobileGatewayError: com.welrotec.mfs.mwsdk.mobilegateway.i) {
            NfcTracker.track(
                "/cards/nfc/enrollment/digitize_card/error",
                mapOf(
                    "error_code" to mobileGatewayError.sdkErrorCode?.toString(),
                    "error_message" to mobileGatewayError.message.toString()
                )
            )
            Log.error(TAG)
            // A null sdkErrorCode or a code absent from errorMap falls back to UNKNOWN.
            val errorCode = errorMapper.errorMap[mobileGatewayError.sdkErrorCode] ?: DigitizationErrorCode.UNKNOWN
            enrollmentResult.complete(EnrollmentResult.Failure(errorCode))
        }
    }

    private companion object {
        const val TAG = "DigitizationService"
        /**
         * Passed to enrollDevice as the source of the enrollment.
         */
        const val FROM_FULL_ENROLLMENT = "full_enrollment"
        /**
         * In milliseconds, as withTimeout takes a Long: 150000 ms is 150 seconds.
         */
        const val DEVICE_ENROLLMENT_TIMEOUT = 150000L
        /**
         * Both keys are prefixed to userId, so each user has a separate code and timestamp.
         */
        const val KEY_ACTIVATION_CODE = "activation_code"
        const val KEY_ACTIVATION_CODE_TIME = "activation_code_time"
    }
}
