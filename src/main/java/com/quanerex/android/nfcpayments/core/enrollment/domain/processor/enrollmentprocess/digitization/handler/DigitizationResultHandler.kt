/*
 * Turns one digitization result into the next EnrollmentState and runs the side effects that go
 * with it. Every result is first reported through NfcTracker. On success it updates the user's
 * stored push state, cancels both enrollment alarms, clears the activation code, saves the card
 * configuration, reports elapsed time and runs the new card process. Each failure code leads to
 * its own step: deleting the card, wiping SDK data or flagging the FPAN switch. The resulting
 * state follows from the branch taken.
 */
package com.quanerex.android.nfcpayments.core.enrollment.domain.processor.enrollmentprocess.digitization.handler

import android.os.SystemClock
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.card.domain.delete.runner.base.BaseDeleteRunner
import com.quanerex.android.nfcpayments.core.card.domain.delete.runner.base.CardDeleteRunner
import com.quanerex.android.nfcpayments.core.configuration.NfcConfigurationManager
import com.quanerex.android.nfcpayments.core.configuration.model.CardInfo2
import com.quanerex.android.nfcpayments.core.enrollment.domain.activationCode.ActivationCodeRepositoryImpl
import com.quanerex.android.nfcpayments.core.enrollment.domain.activationCode.ActivationCodeSource
import com.quanerex.android.nfcpayments.core.enrollment.domain.fpan.FPanEnrollmentSwitchImpl
import com.quanerex.android.nfcpayments.core.enrollment.domain.fpan.FpanSource
import com.quanerex.android.nfcpayments.core.enrollment.domain.fpan.repository.FPanEnrollmentSwitchRepositoryImpl
import com.quanerex.android.nfcpayments.core.enrollment.domain.processor.enrollmentprocess.digitization.model.DigitizationErrorCode
import com.quanerex.android.nfcpayments.core.enrollment.domain.processor.enrollmentprocess.digitization.tracker.DigitizationTracker
import com.quanerex.android.nfcpayments.core.enrollment.model.EnrollmentResult
import com.quanerex.android.nfcpayments.core.enrollment.model.EnrollmentState
import com.quanerex.android.nfcpayments.core.messaging.strategy.newCardProcess.NewCardProcessStep
import com.quanerex.android.nfcpayments.core.messaging.strategy.newCardProcess.NewCardProcessor
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesCardStorage
import com.quanerex.android.nfcpayments.core.tokenization.domain.EnrollmentPushHandler
import com.quanerex.android.nfcpayments.core.tokenization.domain.SdkDataCleaner
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.utils.ClockState

/**
 * Holds no mutable state of its own; all work goes through the injected collaborators, several of
 * which are cast to concrete types inside the handlers.
 */
internal class DigitizationResultHandler(
    val enrollmentPushHandler: EnrollmentPushHandler,
    val activationCodeRepository: ActivationCodeSource,
    val nfcConfigurationManager: NfcConfigurationManager,
    val cardDeleteRunner: CardDeleteRunner,
    val sdkDataCleaner: SdkDataCleaner,
    val digitizationEnrollmentProcessTracker: DigitizationTracker,
    val fPanErrorHandler: FpanSource,
    val newCardProcessor: NewCardProcessStep
) {

    /**
     * Main handler that processes the digitization result and determines the next enrollment state
     */
    suspend fun handleDigitizationResult(
        digitizationResult: EnrollmentResult,
        configuration: CardInfo2,
        userId: String
    ): EnrollmentState {
        // Sent before any branching, so every result, success or failure, produces this event.
        NfcTracker.track(
            "/cards/nfc/enrollment/digitize_card/result",
            mapOf("action" to DIGITIZE_CARD_RESULT_ACTION, "result" to digitizationResult.name)
        )

        // The when has no else branch, so as an expression it compiles only if Success and Failure
        // cover every EnrollmentResult; each branch then sees the smart-cast subtype.
        return when (val success = digitizationResult) {
            is EnrollmentResult.Success -> handleSuccessDigitization(success, configuration, userId)
            is EnrollmentResult.Failure -> when (digitizationResult.errorCode) {
                // The card is deleted for this user and the flow stops at Idle.
                DigitizationErrorCode.CAN_NOT_PROCEED -> handleCardDelete(userId)
                // Returns Processing or Idle depending on whether the wipe worked.
                DigitizationErrorCode.NEEDS_WIPE -> handleNeedsWipeDigitization()
                DigitizationErrorCode.FPAN_NOT_ELIGIBLE -> {
                    // Marks the user held by the switch as FPAN-enrolled and ends at Idle.
                    val fPanSwitch = fPanErrorHandler as FPanEnrollmentSwitchImpl
                    (fPanSwitch.fPanEnrollmentSwitchRepository as FPanEnrollmentSwitchRepositoryImpl).setFPanEnrolled(fPanSwitch.userId, true)
                    EnrollmentState.Idle
                }
                else -> EnrollmentState.Processing
            }
        }
    }

    /**
     * Handles successful digitization: updates the enrollment push state, saves the card configuration,
     * tracks the result and runs the new card process
     */
    suspend fun handleSuccessDigitization(
        digitizationResult: EnrollmentResult.Success,
        configuration: CardInfo2,
        userId: String
    ): EnrollmentState {
        val digitalCardId = digitizationResult.digitalCardId
        Log.debug("EnrollmentPushHandler")
        val pushStorage = enrollmentPushHandler.userTokenStorage as SharedPreferencesCardStorage
        // Stores the retry flag and the current elapsedRealtime for this user before the alarms
        // are cancelled.
        pushStorage.setRetrying(userId, true)
        pushStorage.setLastProcessDate(SystemClock.elapsedRealtime(), userId)
        enrollmentPushHandler.enrollmentAlarmManager.cancel()
        enrollmentPushHandler.fakePushAlarmManager.cancel()
        (activationCodeRepository as ActivationCodeRepositoryImpl).clear()
        // Links the saved configuration to the digital card id returned by digitization.
        nfcConfigurationManager.saveNfcPaymentsRetrievedConfig(
            cardInfo = configuration,
            userId = userId,
            digitalCardId = digitalCardId
        )

        NfcTracker.track(
            "/cards/nfc/enrollment/digitize_card/success",
            mapOf("action" to "digitize_card_service_success")
        )

        // Reported time is last minus initial elapsed time. For example, an initialElapsedTime of
        // 1000 ms and a lastElapsedTime of 4500 ms give a reported result of 3500.
        ClockState.lastElapsedTime = SystemClock.elapsedRealtime()
        ClockState()
        val totalTime = ClockState.lastElapsedTime - ClockState.initialElapsedTime
        NfcTracker.track(
            "/cards/nfc/enrollment/time",
            mapOf("action" to "enrollment_worker_async_success_time", "result" to totalTime)
        )

        // Started only after the configuration is saved and tracking is done; Completed is
        // returned once this call finishes.
        NewCardProcessor.runNewCardProcess(
            newCardProcessor,
            digitalCardId = digitizationResult.digitalCardId
        )

        return EnrollmentState.Completed
    }

    suspend fun handleNeedsWipeDigitization(): EnrollmentState {
        // The when has two branches and no else, so these two values must cover every
        // WipeDataResult. After a successful wipe the flow goes back to Processing; after a failed
        // one it goes to Idle.
        return when (sdkDataCleaner.wipeSDKAndPreferencesData()) {
            SdkDataCleaner.WipeDataResult.SUCCESS -> EnrollmentState.Processing
            SdkDataCleaner.WipeDataResult.FAILURE -> EnrollmentState.Idle
        }
    }

    /**
     * Handles card deletion for errors that require it
     */
    suspend fun handleCardDelete(userId: String): EnrollmentState {
        (cardDeleteRunner as BaseDeleteRunner).deleteCard(userId)
        // Idle is returned once deleteCard finishes.
        return EnrollmentState.Idle
    }

    companion object {
        /**
         * Sent as the action of the result event in handleDigitizationResult.
         */
        private const val DIGITIZE_CARD_RESULT_ACTION = "digitize_card_result"
    }
}
