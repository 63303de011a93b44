/*
 * Digitizes a card, first with a stored activation code when one exists and then with the
 * enrollment JWT. Both paths need an FCM token. The activation code is read from shared
 * preferences through the concrete repository and storage types. A stored code is checked for
 * validity before it is used. Any non-null state from the result handler ends the step; otherwise
 * control falls through to JWT digitization.
 */
package com.quanerex.android.nfcpayments.core.enrollment.domain.processor.enrollmentprocess.digitization

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.configuration.model.CardInfo2 as CardInfo
import com.quanerex.android.nfcpayments.core.enrollment.domain.activationCode.ActivationCodeRepositoryImpl
import com.quanerex.android.nfcpayments.core.enrollment.domain.activationCode.ActivationCodeSource
import com.quanerex.android.nfcpayments.core.enrollment.domain.processor.enrollmentprocess.EnrollmentProcess
import com.quanerex.android.nfcpayments.core.enrollment.domain.processor.enrollmentprocess.digitization.handler.DigitizationResultHandler
import com.quanerex.android.nfcpayments.core.enrollment.domain.processor.enrollmentprocess.digitization.model.DigitizationErrorCode
import com.quanerex.android.nfcpayments.core.enrollment.domain.repository.DigitizationRepository
import com.quanerex.android.nfcpayments.core.enrollment.model.EnrollmentData
import com.quanerex.android.nfcpayments.core.enrollment.model.EnrollmentResult
import com.quanerex.android.nfcpayments.core.enrollment.model.EnrollmentState
import com.quanerex.android.device.register.utils.DataProvider
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesActivationCodeStorage

internal class DigitizationEnrollmentProcess(
    private val enrollmentData: EnrollmentData,
    private val cardInfo: CardInfo,
    private val enrollmentRepository: DigitizationRepository,
    private val activationCodeRepository: ActivationCodeSource,
    private val digitizationResultHandler: DigitizationResultHandler,
) :
    EnrollmentProcess {

    override suspend fun execute(): EnrollmentState? {
        return startCardDigitization()
    }

    @Suppress("ReturnCount")
    private suspend fun startCardDigitization(): EnrollmentState? {
        val fcmToken = DataProvider.fetchFcmToken()
        // Without a token neither digitization call runs; returning Processing makes the processor
        // stop and return this state.
        if (fcmToken.isNullOrEmpty()) {
            Log.error("DigitizationEnrollmentProcess")
            return EnrollmentState.Processing
        }

        // Both casts need the concrete implementations, because the user id, the storage and its
        // preferences are read through them; any other type throws ClassCastException.
        val activationCodeRepositoryImpl = activationCodeRepository as ActivationCodeRepositoryImpl
        val storage = activationCodeRepositoryImpl.nfcActivationCodeStorage as SharedPreferencesActivationCodeStorage
        val storedActivationCode =
            storage.preferences.getString("activation_code" + activationCodeRepositoryImpl.userId, null)

        // The activation code is stored as a hex string; a single digit is padded to a full byte.
        val activationCodeToken = storedActivationCode?.let { code ->
            val hex = if (code.length == 1) "0$code" else code
            // Two hex digits make one byte: "1f2e" gives size 2 and bytes 0x1f and 0x2e, while a
            // padded "a" becomes "0a", which is one byte of value 10.
            val size = (hex.length + 1) / 2
            val bytes = ByteArray(size)
            for (i in 0 until size) {
                val start = i * 2
                bytes[i] = hex.substring(start, start + 2).toInt(16).toByte()
            }
            bytes
        }

        activationCodeToken?.let { token ->
            val enrollmentResult = if (!activationCodeRepositoryImpl.isValid()) {
                // An inactive code is cleared, and the failure is still passed to the handler
                // below.
                activationCodeRepositoryImpl.clear()
                EnrollmentResult.Failure(DigitizationErrorCode.ACTIVATION_CODE_NOT_ACTIVE)
            } else {
                // The use is counted before the remote call, so it is recorded even if that call
                // fails or throws.
                storage.incrementActivationCodeUses(activationCodeRepositoryImpl.userId)
                enrollmentRepository.dataSource.digitizeWithActivationCode(token, fcmToken)
            }

            // A null from the handler means the code path gave no final state, so control falls
            // through to JWT digitization.
            digitizationResultHandler.handleDigitizationResult(enrollmentResult, cardInfo, enrollmentData.userId)
                ?.let { return it }
        }

        // Reached when no code is stored or when the handler returned null for the activation code
        // result.
        val enrollmentResult = enrollmentRepository.dataSource.digitize(enrollmentData.jwtToken, fcmToken)
        return digitizationResultHandler.handleDigitizationResult(
            digitizationResult = enrollmentResult,
            configuration = cardInfo,
            userId = enrollmentData.userId
        )
    }
}
