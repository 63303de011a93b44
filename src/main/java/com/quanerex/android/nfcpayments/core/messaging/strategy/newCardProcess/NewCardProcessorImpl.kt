/*
 * Installs a new payment card for the signed-in user and then finishes the enrollment flow. The
 * card is identified by the incoming token and digital card ids, and installation goes through the
 * provisioning repository. On success it calls enableCdCvmAsync, configures NFC payments with the
 * installed token, records delay and attempt metrics, resets the shared clock sequence and
 * publishes a completion event. It shows an enrollment notification only for Mastercard cards.
 * After either outcome, if a user id can still be read, it clears that user's pending push state
 * and cancels both enrollment alarms. Timing values are read from the ClockState and
 * TokenizationWaitingTimeTracker singletons.
 */
package com.quanerex.android.nfcpayments.core.messaging.strategy.newCardProcess

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.card.model.InstallNewCardResult
import com.quanerex.android.nfcpayments.core.card.repository.cardHolderVerificationMethod.CardHolderVerificationMethodRepository
import com.quanerex.android.nfcpayments.core.configuration.NfcConfigurationManager
import com.quanerex.android.nfcpayments.core.configuration.nfcPushWordings.repository.NfcPushWordingsRepository
import com.quanerex.android.nfcpayments.core.configuration.ttlconfig.repository.TTLRepositoryImpl
import com.quanerex.android.nfcpayments.core.core.cardenvironment.CardEnvironmentRepositoryProvider
import com.quanerex.android.nfcpayments.core.core.cardenvironment.domain.NfcCardScheme
import com.quanerex.android.nfcpayments.core.messaging.TokenizationCompletedEvent
import com.quanerex.android.nfcpayments.core.messaging.listenableEventPublisher.NfcListenableEventPublisher
import com.quanerex.android.nfcpayments.core.messaging.listenableEventPublisher.emit
import com.quanerex.android.nfcpayments.core.messaging.notification.NotificationDisplayer
import com.quanerex.android.nfcpayments.core.messaging.strategy.newCardProcess.nfcEnrollmentPushNotificationResolver.NfcEnrollmentPushNotificationResolverFactory
import com.quanerex.android.nfcpayments.core.messaging.strategy.newCardProcess.track.NewCardTracker
import com.quanerex.android.nfcpayments.core.model.DigitalCardId
import com.quanerex.android.nfcpayments.core.model.TokenId
import com.quanerex.android.nfcpayments.core.multitoken.di.UseCaseModule
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.CardIdentifier
import com.quanerex.android.nfcpayments.core.multitoken.domain.usecase.GetCardUseCase
import com.quanerex.android.nfcpayments.core.storage.TtlStorageAccess
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesCardStorage
import com.quanerex.android.nfcpayments.core.storage.ttl.TtlConfigurationStorage
import com.quanerex.android.nfcpayments.core.tokenization.domain.EnrollmentAlarmScheduler
import com.quanerex.android.nfcpayments.core.tokenization.domain.EnrollmentPushHandler
import com.quanerex.android.nfcpayments.core.tokenization.domain.FakePushAlarmManager
import com.quanerex.android.nfcpayments.core.tokenization.domain.cardprovisioning.CardProvisioningRepository
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.tracking.constraintsTracking.ConstraintsTracking
import com.quanerex.android.nfcpayments.core.utils.ClockState
import com.quanerex.android.nfcpayments.core.utils.tracker.MessageProcessorTracker
import com.quanerex.android.nfcpayments.core.utils.tracker.TokenizationWaitingTimeTracker
import com.quanerex.android.nfcpayments.core.enrollment.EnrollmentManager

/**
 * getCardUseCase defaults to the instance that UseCaseModule returns when this object is
 * constructed, so callers only pass it to substitute their own.
 */
internal class NewCardProcessorImpl(
    private val context: Context,
    private val constraintsTracker: ConstraintsTracking,
    private val newCardInstaller: CardProvisioningRepository,
    private val userTokenStorage: TtlStorageAccess,
    private val nfcConfigurationManager: NfcConfigurationManager,
    private val cardHolderVerificationMethodRepository: CardHolderVerificationMethodRepository,
    private val nfcPushWordingsRepository: NfcPushWordingsRepository,
    private val newCardProcessTracker: NewCardTracker,
    private val cardEnvironmentProvider: CardEnvironmentRepositoryProvider,
    private val nfcEnrollmentNotificationBuilder: NotificationDisplayer,
    private val getCardUseCase: GetCardUseCase = UseCaseModule.getCardUseCase.get()
) : NewCardProcessStep {

    /**
     * Runs the whole flow in order within one call. The data bundle is read only for its
     * "push_type" entry.
     */
    override suspend fun runNewCardProcess(
        tokenId: TokenId,
        digitalCardId: DigitalCardId,
        data: Bundle
    ) {
        // A null user id skips installation and the later push-state cleanup, and only records a
        // tracker message.
        val userId = AuthenticationFacade.getUserId()

        if (userId != null) {
            val newCardInstallationResult = "New Card Installation: installing new card for user $userId"
            // Only the class name is logged here; the descriptive text goes to
            // MessageProcessorTracker instead.
            Log.debug(NEW_CARD_PROCESSOR_CLASS_NAME)
            MessageProcessorTracker.trackMessage(newCardInstallationResult)

            // The result is handled as Failed or Success. Failed is only tracked with its reason
            // and is not retried here, but the push-state cleanup below still runs.
            val newCardResult = newCardInstaller.installNewCard(tokenId, digitalCardId, userId)
            when (newCardResult) {
                is InstallNewCardResult.Failed -> {
                    val newCardFailed = "New Card Installation: failed to install new card for user $userId (reason=${newCardResult.reason})"
                    MessageProcessorTracker.trackMessage(newCardFailed)
                }
                is InstallNewCardResult.Success -> {
                    val newCardSuccess = "New Card Installation: successfully installed new card for user $userId (tokenId=${newCardResult.tokenId.id})"
                    Log.debug(NEW_CARD_PROCESSOR_CLASS_NAME)

                    (data.getCharSequence("push_type") ?: "real_push").let {
                        // The tracked value is the bundle's push_type, or "real_push" when that
                        // key is missing, so pushes that carry no type count as real ones.
                        NfcTracker.trackEvent(TRACK_NEW_CARD_PUSH_SUCCESS_TYPE, mapOf(TRACK_VALUE to it))
                    }

                    cardHolderVerificationMethodRepository.enableCdCvmAsync()

                    MessageProcessorTracker.trackMessage(newCardSuccess)
                    constraintsTracker.trackConstraintsStatus(NOTIFIED_MESSAGE_CONSTRAINTS_TRACK_PATH, null)

                    // Uses the token id returned by the installation rather than the tokenId
                    // argument.
                    nfcConfigurationManager.configureNfcPaymentsFeatureWithSavedData(newCardResult.tokenId, userId)

                    NfcTracker.trackScreen(TRACK_NEW_CARD_PUSH_SUCCESS, mapOf(
                        TRACK_ACTION to TRACK_NEW_CARD_PUSH_SUCCESS_ACTION,
                        TRACK_INFORMATION to TRACK_TOKENIZATION_COMPLETED_INFORMATION))

                    // One reading serves both delay metrics, so they share the same end point.
                    // elapsedRealtime counts from boot and is not affected by wall-clock changes.
                    // For example, pushProvisionedStartTime 10_000 and a reading of 25_000 report
                    // a delay of 15_000 ms.
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    NfcTracker.trackScreen(TRACK_PUSH_PROVISIONED_DELAY_TIME, mapOf(
                        TRACK_ACTION to TRACK_PUSH_PROVISIONED_ACTION,
                        TRACK_RESULT to elapsedRealtime - ClockState.pushProvisionedStartTime)
                    )

                    NfcTracker.trackScreen(TRACK_TOKENIZATION_WAITING_TIME_PATH, mapOf(
                        TRACK_ACTION to TRACK_TOKENIZATION_SUCCESS_ACTION,
                        TRACK_TIME_MILLIS to elapsedRealtime - ClockState.tokenizationStartTime)
                    )

                    // Reports the sequence before it is reset to 1 further down. Moving the reset
                    // above this call would make every report read 1.
                    NfcTracker.trackScreen(TRACK_NEW_CARD_PUSH_ATTEMPTS, mapOf(
                        TRACK_ACTION to TRACK_NEW_CARD_PUSH_ATTEMPTS_ACTION,
                        TRACK_RESULT to  ClockState.sequence)
                    )

                    // Tracks how long the user waited until payments became available
                    Log.debug(TOKENIZATION_WAITING_TIME_TRACKER_TAG)
                    // A fresh reading, stored on the tracker as its finish time even when no
                    // waiting time gets reported.
                    val finishTime = SystemClock.elapsedRealtime()
                    TokenizationWaitingTimeTracker.finishTime = finishTime
                    val startTime = TokenizationWaitingTimeTracker.startTime
                    // A start time of 0 is treated as never set, so nothing is reported. For
                    // example, start 5_000 and finish 65_000 report 60_000 ms.
                    if (startTime != 0L) {
                        TokenizationWaitingTimeTracker.trackWaitingTime(
                            context,
                            finishTime - startTime,
                            TRACK_PAYMENTS_AVAILABLE_ACTION
                        )
                    }

                    // Resets the shared attempt counter so the next enrollment cycle counts from
                    // 1.
                    val initClock = 1
                    ClockState.sequence = initClock

                    // Emitted only after payments are configured and the metrics are recorded.
                    NfcListenableEventPublisher.emit(TokenizationCompletedEvent())

                    // Looks the card up by the installed token id so that its scheme can be
                    // checked; schemes other than MASTERCARD show no notification.
                    val card = getCardUseCase(CardIdentifier.TokenIdValue(newCardResult.tokenId.id))
                    if (cardEnvironmentProvider.getCardScheme(card) == NfcCardScheme.MASTERCARD) {
                        // The notification content comes from a resolver created on each call from
                        // the push wordings repository.
                        nfcEnrollmentNotificationBuilder.showNotification(
                            context,
                            NfcEnrollmentPushNotificationResolverFactory.create(
                                context,
                                nfcPushWordingsRepository
                            ).resolve(context)
                        )
                    }
                }
            }

            // Reads the user id again instead of reusing userId. If it has become null in the
            // meantime, only the class name is logged as an error and no state is cleared.
            AuthenticationFacade.getUserId()?.let {
                // The handler only groups its collaborators here. Of them, only userTokenStorage
                // and the two alarm managers are used below.
                val tokenHandler = EnrollmentPushHandler(
                    userTokenStorage = userTokenStorage,
                    enrollmentAlarmManager = EnrollmentAlarmScheduler(context),
                    fakePushAlarmManager = FakePushAlarmManager(context),
                    enrollmentManager = EnrollmentManager(),
                    clockState = ClockState(),
                    ttlRepository = TTLRepositoryImpl(TtlConfigurationStorage(context))
                )

                // Resets the local enrollment push state of the user and cancels the pending alarms
                Log.debug(ENROLLMENT_PUSH_HANDLER_TAG)
                // userTokenStorage must be a SharedPreferencesCardStorage; casting any other
                // TtlStorageAccess implementation throws ClassCastException.
                val cardStorage = tokenHandler.userTokenStorage as SharedPreferencesCardStorage
                // Note the argument order: setPushPending takes the user first, while
                // setPushTimestamp takes the timestamp first. Together they mark no push pending
                // for the user and set the timestamp to 0.
                cardStorage.setPushPending(it, false)
                cardStorage.setPushTimestamp(0L, it)
                // Both alarms are cancelled after either install outcome, so no further enrollment
                // alarms stay scheduled from here.
                tokenHandler.fakePushAlarmManager.cancel()
                tokenHandler.enrollmentAlarmManager.cancel()
            } ?: Log.error(NEW_CARD_PROCESSOR_CLASS_NAME)
        } else {
            // With no user present, no card is installed and no alarms are touched.
            MessageProcessorTracker.trackMessage("New Card Installation: no user present for new card installation!")
        }
    }

    /**
     * Log tags, plus the tracking paths, actions and map keys used by the events above.
     */
    private companion object {
        const val NEW_CARD_PROCESSOR_CLASS_NAME = "NewCardProcessorImpl"
        const val ENROLLMENT_PUSH_HANDLER_TAG = "EnrollmentPushHandler"
        const val TOKENIZATION_WAITING_TIME_TRACKER_TAG = "TokenizationWaitingTimeTracker"
        const val NOTIFIED_MESSAGE_CONSTRAINTS_TRACK_PATH = "/cards/nfc/enrollment/tokenization/messageprocessor/constraints"
        const val TRACK_NEW_CARD_PUSH_ATTEMPTS = "/cards/nfc/enrollment/tokenization/new_card_push/attempts"
        const val TRACK_NEW_CARD_PUSH_ATTEMPTS_ACTION = "new_card_push_attempts"
        const val TRACK_NEW_CARD_PUSH_SUCCESS = "/cards/nfc/enrollment/tokenization/new_card_push/success"
        const val TRACK_NEW_CARD_PUSH_SUCCESS_ACTION = "new_card_push_received_success"
        const val TRACK_NEW_CARD_PUSH_SUCCESS_TYPE = "/cards/nfc/enrollment/tokenization/new_card_push/success/type"
        /**
         * Map key for the push type recorded on success.
         */
        const val TRACK_VALUE = "value"
        const val TRACK_PUSH_PROVISIONED_DELAY_TIME = "/cards/nfc/enrollment/tokenization/new_card_push/waiting_time"
        const val TRACK_PUSH_PROVISIONED_ACTION = "push_provisioned_delay_time"
        const val TRACK_TOKENIZATION_WAITING_TIME_PATH = "/cards/nfc/enrollment/tokenization/waiting_time"
        const val TRACK_TOKENIZATION_SUCCESS_ACTION = "tokenization_success_total_time"
        const val TRACK_PAYMENTS_AVAILABLE_ACTION = "user_waiting_finish_time_payments_available"
        /**
         * Shared key for both the push-provisioned delay and the attempt count.
         */
        const val TRACK_RESULT = "result"
        const val TRACK_TIME_MILLIS = "time_millis"
        const val TRACK_ACTION = "action"
        const val TRACK_INFORMATION = "information"
        const val TRACK_TOKENIZATION_COMPLETED_INFORMATION = "tokenization completed event"
    }
}
