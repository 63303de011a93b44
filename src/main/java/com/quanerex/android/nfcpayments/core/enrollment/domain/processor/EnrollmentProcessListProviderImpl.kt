/*
 * Builds the list of enrollment steps to run for one user and card. It returns an empty list when
 * the user already has a tokenized card, or when a per-user flag in shared preferences shows a
 * digitization push is still awaited. Otherwise it always adds a digitization step, and puts a
 * card eligibility check ahead of it only when the stored activation code is not valid, clearing
 * that code first. The collaborators of both steps are built fresh from the given Context on every
 * call, and a few use cases are fetched from UseCaseModule. The two constructor repositories are
 * cast to their concrete classes, so any other implementation fails with a ClassCastException.
 */
package com.quanerex.android.nfcpayments.core.enrollment.domain.processor

import android.content.Context
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.card.CardManager2
import com.quanerex.android.nfcpayments.core.card.domain.delete.deleter.NonPushWaitDeleter
import com.quanerex.android.nfcpayments.core.card.domain.delete.runner.DeleteRunner
import com.quanerex.android.nfcpayments.core.card.domain.delete.runner.SimpleDeleteRunner
import com.quanerex.android.nfcpayments.core.card.repository.crud.CardCrudRepositoryFactory
import com.quanerex.android.nfcpayments.core.card.repository.local.CardLocalRequestRepositoryImpl
import com.quanerex.android.nfcpayments.core.card.repository.local.LocalCardRepository
import com.quanerex.android.nfcpayments.core.cardeligibility.CardEligibilityRepository
import com.quanerex.android.nfcpayments.core.cardeligibility.CardEligibilityService
import com.quanerex.android.nfcpayments.core.configuration.NfcConfigurationManager
import com.quanerex.android.nfcpayments.core.configuration.model.CardInfo2
import com.quanerex.android.nfcpayments.core.configuration.ttlconfig.repository.TTLRepositoryImpl
import com.quanerex.android.nfcpayments.core.enrollment.EnrollmentManager
import com.quanerex.android.nfcpayments.core.enrollment.domain.activationCode.ActivationCodeFactory
import com.quanerex.android.nfcpayments.core.enrollment.domain.activationCode.ActivationCodeRepositoryImpl
import com.quanerex.android.nfcpayments.core.enrollment.domain.activationCode.ActivationCodeSource
import com.quanerex.android.nfcpayments.core.enrollment.domain.fpan.FPanEnrollmentSwitchImpl
import com.quanerex.android.nfcpayments.core.enrollment.domain.fpan.repository.FPanEnrollmentSwitchRepositoryFactory
import com.quanerex.android.nfcpayments.core.enrollment.domain.network.DeviceEnrollmentService
import com.quanerex.android.nfcpayments.core.enrollment.domain.network.DigitizationService
import com.quanerex.android.nfcpayments.core.enrollment.domain.processor.enrollmentprocess.EnrollmentProcess
import com.quanerex.android.nfcpayments.core.enrollment.domain.processor.enrollmentprocess.digitization.DigitizationEnrollmentProcess
import com.quanerex.android.nfcpayments.core.enrollment.domain.processor.enrollmentprocess.digitization.handler.DigitizationResultHandler
import com.quanerex.android.nfcpayments.core.enrollment.domain.processor.enrollmentprocess.digitization.mapper.DigitizationErrorMapper
import com.quanerex.android.nfcpayments.core.enrollment.domain.processor.enrollmentprocess.digitization.tracker.DigitizationTracker
import com.quanerex.android.nfcpayments.core.enrollment.domain.processor.enrollmentprocess.eligibility.CheckCardEligibilityEnrollmentProcess
import com.quanerex.android.nfcpayments.core.enrollment.domain.repository.DigitizationRepository
import com.quanerex.android.nfcpayments.core.enrollment.model.EnrollmentData
import com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.WalletSecureEnrollmentManager
import com.quanerex.android.nfcpayments.core.messaging.strategy.newCardProcess.NewCardProcessorFactory
import com.quanerex.android.nfcpayments.core.multitoken.di.UseCaseModule
import com.quanerex.android.nfcpayments.core.storage.CardPreferencesFactory
import com.quanerex.android.nfcpayments.core.storage.activationCodeConvert.ActivationCodeConverterImpl
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesActivationCodeStorage
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesCardStorage
import com.quanerex.android.nfcpayments.core.storage.ttl.TtlConfigurationStorage
import com.quanerex.android.nfcpayments.core.tokenization.domain.EnrollmentAlarmScheduler
import com.quanerex.android.nfcpayments.core.tokenization.domain.EnrollmentPushHandler
import com.quanerex.android.nfcpayments.core.tokenization.domain.FakePushAlarmManager
import com.quanerex.android.nfcpayments.core.tokenization.domain.NfcTokenValidityManager
import com.quanerex.android.nfcpayments.core.tokenization.domain.SdkDataCleaner
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.utils.ClockState

/**
 * Both constructor dependencies must be the concrete implementations: the local repository is cast
 * to CardLocalRequestRepositoryImpl (and its storage to SharedPreferencesCardStorage), and the
 * activation code source is cast to ActivationCodeRepositoryImpl.
 */
internal class EnrollmentProcessListProviderImpl(
    private val cardLocalRequestRepository: LocalCardRepository,
    private val activationCodeRepository: ActivationCodeSource
) : EnrollmentProcessor {

    /**
     * Result has zero, one or two entries. With a valid code it is [digitization]; with an invalid
     * code it is [eligibility check, digitization]. Callers get the steps in that list order.
     */
    override suspend fun obtainProcessList(
        enrollmentData: EnrollmentData,
        cardInfo: CardInfo2,
        context: Context
    ): List<EnrollmentProcess> {
        // Starts empty so that each early exit below returns an empty list rather than null.
        val processList = mutableListOf<EnrollmentProcess>()

        // The token check runs first. When it is true, the push flag is never read and only the
        // user_token screen event is tracked.
        if (userHasToken(enrollmentData.userId)) return processList

        // Whether a digitization push is still pending for this user
        val cardStorage = (cardLocalRequestRepository as CardLocalRequestRepositoryImpl)
            .userTokenStorage as SharedPreferencesCardStorage
        // The key is built from the user id, so userId "42" reads "digitization_push_42". A
        // missing key counts as false, meaning no push is pending.
        val hasPushWaitEnabled = cardStorage.preferences
            .getBoolean("digitization_push_${enrollmentData.userId}", false)

        // Tracked before the branch, so the event records both a pending and a not-pending
        // outcome.
        NfcTracker.trackScreen(
            path = "/cards/nfc/enrollment/tokenization/waiting_push",
            params = mapOf("result" to hasPushWaitEnabled)
        )

        // When a push is pending, no step is added and the method falls through to return the
        // empty list.
        if (!hasPushWaitEnabled) {
            val activationCodeRepositoryImpl =
                activationCodeRepository as ActivationCodeRepositoryImpl

            // A valid stored activation code skips the eligibility check and leads straight to the
            // digitization step.
            if (activationCodeRepositoryImpl.isValid()) {
                Log.debug("EnrollmentProcessListProviderImpl")
            } else {
                Log.debug("EnrollmentProcessListProviderImpl")
                // The invalid code is cleared before the eligibility step is queued, so the later
                // steps do not start from the stale code.
                activationCodeRepositoryImpl.clear()

                val cardEligibilityService = CardEligibilityService()
                val cardEligibilityRepository = CardEligibilityRepository(
                    cardEligibilityService
                )
                val cardCrudRepo = CardCrudRepositoryFactory.createRepository(context)
                val nonPushWaitDeleter = NonPushWaitDeleter(cardCrudRepo)
                // This runner wraps a NonPushWaitDeleter over a freshly created card CRUD
                // repository. It serves only the eligibility step.
                val deleteRunner = DeleteRunner(nonPushWaitDeleter, context)

                val secureEnrollmentManager = WalletSecureEnrollmentManager(context)

                // Added before the digitization step, so it sits first in the returned list.
                processList.add(
                    CheckCardEligibilityEnrollmentProcess(
                        enrollmentData = enrollmentData,
                        cardEligibilityRepository = cardEligibilityRepository,
                        cardDeleteRunner = deleteRunner,
                        secureWalletEnrollmentManager = secureEnrollmentManager
                    )
                )
            }

            // Reached whenever no push is pending, whether or not the eligibility step was added.
            // The card get and update use cases come from UseCaseModule, and the other
            // collaborators are created here.
            val digitizationService = DigitizationService(
                fPanStorage = CardPreferencesFactory.create(context),
                activationCodeStorage = SharedPreferencesActivationCodeStorage(context),
                userId = enrollmentData.userId,
                deviceEnrollmentService = DeviceEnrollmentService(),
                tokenValidityManager = NfcTokenValidityManager.create(context),
                activationCodeConverter = ActivationCodeConverterImpl(),
                errorMapper = DigitizationErrorMapper(),
                getCardUseCase = UseCaseModule.getCardUseCase.get(),
                updateCardUseCase = UseCaseModule.updateCardUseCase.get(),
                cardCreationAdapter = CardManager2()
            )

            val digitizationRepository = DigitizationRepository(
                digitizationService = digitizationService
            )

            // This source goes to DigitizationEnrollmentProcess. The same factory call is repeated
            // further down with the same arguments, and that result is given to the result
            // handler.
            val activationCodeSource = ActivationCodeFactory.create(context, enrollmentData.userId)

            // A second CardPreferencesFactory.create call, separate from the one passed to
            // DigitizationService. This instance serves as the push handler's user token storage.
            val fpanStorage = CardPreferencesFactory.create(context)
            val enrollmentAlarmScheduler = EnrollmentAlarmScheduler(context)
            val fakePushAlarmManager = FakePushAlarmManager(context)
            val enrollmentManager = EnrollmentManager()
            val clockState = ClockState()
            val ttlStorage = TtlConfigurationStorage(context)
            val ttlConfigurationRepository = TTLRepositoryImpl(ttlStorage)

            // Groups the alarm schedulers, clock, enrollment manager and TTL configuration. The
            // digitization result handler uses it.
            val enrollmentPushHandler = EnrollmentPushHandler(
                userTokenStorage = fpanStorage,
                enrollmentAlarmManager = enrollmentAlarmScheduler,
                fakePushAlarmManager = fakePushAlarmManager,
                enrollmentManager = enrollmentManager,
                tokenizationTimeUtil = clockState,
                ttlConfigurationRepository = ttlConfigurationRepository,
            )

            // Given to DigitizationResultHandler as its activation code repository.
            val activationCodeStorage = ActivationCodeFactory.create(context, enrollmentData.userId)
            val configManager = NfcConfigurationManager.create(context)

            // A separate delete runner built over its own new CRUD repository, independent of the
            // one created in the eligibility branch. The result handler uses it.
            val simpleDeleteRunner = SimpleDeleteRunner.create(
                NonPushWaitDeleter(CardCrudRepositoryFactory.createRepository(context))
            )

            val sdkDataCleaner = SdkDataCleaner.create(context)
            val digitizationTracker = DigitizationTracker()
            val fpanDataStore = FPanEnrollmentSwitchRepositoryFactory.create(context)
            // The FPAN switch is bound to this user id. It acts as the result handler's FPAN error
            // handler.
            val fPanEnrollmentSwitch = FPanEnrollmentSwitchImpl(fpanDataStore, enrollmentData.userId)

            // Collects every collaborator the digitization step needs to act on its outcome: push
            // handling, activation code storage, configuration, card deletion, SDK data cleanup,
            // tracking, FPAN errors and new-card processing.
            val digitizationResultHandler = DigitizationResultHandler(
                enrollmentPushHandler = enrollmentPushHandler,
                activationCodeRepository = activationCodeStorage,
                nfcConfigurationManager = configManager,
                cardDeleteRunner = simpleDeleteRunner,
                sdkDataCleaner = sdkDataCleaner,
                digitizationEnrollmentProcessTracker = digitizationTracker,
                fPanErrorHandler = fPanEnrollmentSwitch,
                newCardProcessor = NewCardProcessorFactory.createProcessor(context)
            )

            // Always added in this branch, so it is the last entry whether or not the eligibility
            // step is present.
            processList.add(
                DigitizationEnrollmentProcess(
                    enrollmentData = enrollmentData,
                    cardInfo = cardInfo,
                    enrollmentRepository = digitizationRepository,
                    activationCodeRepository = activationCodeSource,
                    digitizationResultHandler = digitizationResultHandler
                )
            )
        }

        // Returns the empty list when a push is pending. Otherwise it returns one or two steps, as
        // built above.
        return processList
    }

    /**
     * Asks the concrete local repository whether any tokenized card exists and tracks a user_token
     * screen event. The event's action and result strings depend on the answer, which the method
     * then returns unchanged.
     */
    private suspend fun userHasToken(userId: String): Boolean {
        val hasToken = (cardLocalRequestRepository as CardLocalRequestRepositoryImpl)
            .userHasTokenizedCard()

        NfcTracker.trackScreen(
            path = "/cards/nfc/enrollment/tokenization/user_token",
            params = if (hasToken) {
                mapOf(
                    "action" to "user_has_token",
                    "result" to "EnrollmentWorker: User already has a token. Aborting enrollment..."
                )
            } else {
                mapOf(
                    "action" to "not_token_ready_for_user",
                    "result" to "EnrollmentWorker: User has not token.. Process checkCardEligibility..."
                )
            }
        )

        return hasToken
    }

    companion object {
        const val INITIAL_VALUE =  0
    }
}
