package com.quanerex.android.nfcpayments.core.messaging.strategy.newCardProcess

import android.content.Context
import com.quanerex.android.nfcpayments.core.card.CardUtils
import com.quanerex.android.nfcpayments.core.card.repository.cardHolderVerificationMethod.CardHolderVerificationMethodRepositoryImpl
import com.quanerex.android.nfcpayments.core.card.repository.crud.CardCrudRepositoryFactory
import com.quanerex.android.nfcpayments.core.card.repository.local.CardLocalRequestRepositoryFactory
import com.quanerex.android.nfcpayments.core.configuration.NfcConfigurationManager
import com.quanerex.android.nfcpayments.core.configuration.nfcPushWordings.repository.NfcPushWordingsRepositoryImpl
import com.quanerex.android.nfcpayments.core.core.cardenvironment.CardEnvironmentRepositoryProvider
import com.quanerex.android.nfcpayments.core.messaging.notification.NotificationDisplayer
import com.quanerex.android.nfcpayments.core.messaging.strategy.newCardProcess.track.TokenizationTrackerImpl
import com.quanerex.android.nfcpayments.core.multitoken.di.UseCaseModule
import com.quanerex.android.nfcpayments.core.storage.CardPreferencesFactory
import com.quanerex.android.nfcpayments.core.storage.LukPreferencesFactory
import com.quanerex.android.nfcpayments.core.storage.cardEnvironment.CardEnvironmentImpl
import com.quanerex.android.nfcpayments.core.storage.nfcPushWordings.NfcPushWordingsStorage
import com.quanerex.android.nfcpayments.core.tokenization.domain.cardprovisioning.NewCardInstallerImpl
import com.quanerex.android.nfcpayments.core.tracking.constraintsTracking.ConstraintsTrackerFactory
import com.quanerex.android.notifications.managers.NotificationBuilder

object NewCardProcessorFactory {

    /**
     * Builds a new dependency graph on every call, with no caching, so each processor gets its own
     * storages and repositories. The same context is passed to all of them.
     */
    fun createProcessor(applicationContext: Context): NewCardProcessorImpl {
        val constraintsTracker = ConstraintsTrackerFactory.create(applicationContext)
        val cardStorage = CardPreferencesFactory.create(applicationContext)
        val modeStorage = LukPreferencesFactory.create(applicationContext)
        // The installer and the processor receive separate instances created from the same
        // factories, one per create call here.
        val cardCrudRepository = CardCrudRepositoryFactory.createRepository(applicationContext)
        val cardLocalRequestRepository = CardLocalRequestRepositoryFactory.createRepository(applicationContext)
        val updateCardUseCase = UseCaseModule.updateCardUseCase.value
        val getCardUseCase = UseCaseModule.getCardUseCase.value
        val newCardInstaller = NewCardInstallerImpl(
            cardStorage = cardStorage,
            modeStorage = modeStorage,
            cardCrudRepository = cardCrudRepository,
            cardLocalRequestRepository = cardLocalRequestRepository,
            updateCardUseCase = updateCardUseCase,
            getCardUseCase = getCardUseCase
        )
        // A second create call, separate from cardStorage above, supplies the processor's own card
        // storage.
        val userTokenStorage = CardPreferencesFactory.create(applicationContext)
        val configurationManager = NfcConfigurationManager.create(applicationContext)
        val cardUtils = CardUtils()
        // A second local request repository, separate from the installer's, backs the
        // verification-method repository.
        val cardLocalRequestRepository2 = CardLocalRequestRepositoryFactory.createRepository(applicationContext)
        val cardHolderVerificationMethodRepository = CardHolderVerificationMethodRepositoryImpl(
            cardUtils = cardUtils,
            localCardRequestRepository = cardLocalRequestRepository2,
            context = applicationContext
        )
        val nfcPushWordingsStorage = NfcPushWordingsStorage(applicationContext)
        val nfcPushWordingsRepository = NfcPushWordingsRepositoryImpl(
            nfcPushWordingsStorage = nfcPushWordingsStorage,
            context = applicationContext
        )
        val tokenizationTracker = TokenizationTrackerImpl()
        val cardEnvironmentRepository = CardEnvironmentImpl(applicationContext)
        // This provider wraps the environment repository built on the previous line and is handed
        // only to the processor.
        val cardEnvironmentRepositoryProvider = CardEnvironmentRepositoryProvider(cardEnvironmentRepository)
        val mlNotificationBuilder = NotificationBuilder(applicationContext)
        // The displayer shows notifications through a builder made from the same context as the
        // rest of the graph.
        val notificationDisplayer = NotificationDisplayer(notificationBuilder = mlNotificationBuilder)
        return NewCardProcessorImpl(
            theApplicationContext = applicationContext,
            constraintsTracker = constraintsTracker,
            newCardInstaller = newCardInstaller,
            userTokenStorage = userTokenStorage,
            configurationManager = configurationManager,
            cardHolderVerificationMethodRepository = cardHolderVerificationMethodRepository,
            nfcPushWordingsRepository = nfcPushWordingsRepository,
            tokenizationTracker = tokenizationTracker,
            cardEnvironmentRepositoryProvider = cardEnvironmentRepositoryProvider,
            notificationDisplayer = notificationDisplayer
        )
    }
}
