/*
 * Builds the set of actions to run after initialization from a Context. The factory first creates
 * the repositories, managers and trackers those actions need. Only when both a user id and a short
 * device profile id are available does it assemble ten actions in a fixed order. Otherwise it
 * returns a set with no actions. The dependencies are built on every call, even when the resulting
 * list is empty.
 */
package com.quanerex.android.nfcpayments.core.initialization.postinitactions

import android.content.Context
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.nfcpayments.core.card.CardUtils
import com.quanerex.android.nfcpayments.core.card.repository.cardHolderVerificationMethod.CardHolderVerificationMethodRepositoryImpl
import com.quanerex.android.nfcpayments.core.card.repository.crud.CardCrudRepositoryFactory
import com.quanerex.android.nfcpayments.core.card.repository.local.CardLocalRequestRepositoryFactory
import com.quanerex.android.nfcpayments.core.configuration.NfcConfigurationManager
import com.quanerex.android.nfcpayments.core.configuration.automaticLukUnlock.AutomaticLukUnlockConfigurator
import com.quanerex.android.nfcpayments.core.configurer.nfcPaymentConfigurator.tracker.SharedPrefsTrackDateStore
import com.quanerex.android.nfcpayments.core.core.featureflag.NfcFeatureFlagRepository
import com.quanerex.android.nfcpayments.core.initialization.postinitactions.concreteaction.CardVerificationAction
import com.quanerex.android.nfcpayments.core.initialization.postinitactions.concreteaction.ConcreteAction
import com.quanerex.android.nfcpayments.core.initialization.postinitactions.concreteaction.ConfigurationResetAction
import com.quanerex.android.nfcpayments.core.initialization.postinitactions.concreteaction.DoReplenishAction
import com.quanerex.android.nfcpayments.core.initialization.postinitactions.concreteaction.DefaultCardVerification
import com.quanerex.android.nfcpayments.core.initialization.postinitactions.concreteaction.TokenSyncOnDemandAction
import com.quanerex.android.nfcpayments.core.initialization.postinitactions.concreteaction.UserTokenValidityAction
import com.quanerex.android.nfcpayments.core.initialization.postinitactions.concreteaction.WalletIdTrackingAction
import com.quanerex.android.nfcpayments.core.initialization.tracks.dailytracker.DailyTracker2
import com.quanerex.android.nfcpayments.core.initialization.usecase.process.NfcPreEntryReceiverRegister
import com.quanerex.android.nfcpayments.core.initialization.usecase.process.ShortcutCreationProcess
import com.quanerex.android.nfcpayments.core.replenishment.ReplenishmentManagerFactory
import com.quanerex.android.nfcpayments.core.storage.cardEnvironment.CardEnvironmentImpl
import com.quanerex.android.nfcpayments.core.storage.featureflag.FeatureFlagDataStorage
import com.quanerex.android.nfcpayments.core.tokenization.domain.NfcTokenValidityManager
import com.quanerex.android.nfcpayments.core.tokenization.domain.SdkDataCleaner
import com.quanerex.android.nfcpayments.core.utils.UnlockMonitor
import com.quanerex.android.nfcpayments.core.utils.profiling.DeviceProfileIdProvider
import com.quanerex.android.nfcpayments.core.wrapper.CdcvmWrapperPlaceholder

internal object PostInitActionsFactory {

    /**
     * Returns a new PostInitActionSet on each call, since nothing built here is cached by the
     * factory.
     */
    fun create(context: Context): PostInitActionSet {
        val featureFlagDataStorage = FeatureFlagDataStorage(context)
        val nfcFeatureFlagRepository = NfcFeatureFlagRepository(featureFlagDataStorage)
        val cardEnvironment = CardEnvironmentImpl(context)
        // The replenishment manager receives the application context rather than the passed
        // context, while other collaborators here get the context as given.
        val replenishmentManager = ReplenishmentManagerFactory.getReplenishmentManager(cardEnvironment, context.applicationContext)
        val automaticLukUnlockConfigurator = AutomaticLukUnlockConfigurator(context)
        val cardLocalRequestRepository = CardLocalRequestRepositoryFactory.createRepository(context)
        val cardRepository = CardCrudRepositoryFactory.createRepository(context)
        val tokenValidityManager = NfcTokenValidityManager.create(context)
        val cardUtils = CardUtils()
        // This repository comes from its own createRepository call rather than reusing
        // cardLocalRequestRepository from above.
        val cardHolderVerificationMethodRepository =
            CardHolderVerificationMethodRepositoryImpl(cardUtils, CardLocalRequestRepositoryFactory.createRepository(context), context)
        val nfcConfigurationManager = NfcConfigurationManager.create(context)
        val sharedPrefsTrackDateStore = SharedPrefsTrackDateStore(context)
        val cdcvmPlaceholder = CdcvmWrapperPlaceholder()
        // The daily tracker shares sharedPrefsTrackDateStore with nothing else here and is
        // consumed only by WalletIdTrackingAction.
        val dailyTracker = DailyTracker2(sharedPrefsTrackDateStore, cdcvmPlaceholder)
        // This and unlockMonitor come from getInstance and are placed straight into the
        // List<ConcreteAction>, so both must be ConcreteAction types themselves.
        val nfcPreEntryReceiverRegister = NfcPreEntryReceiverRegister.getInstance(context)
        val unlockMonitor = UnlockMonitor.getInstance(context)
        // The user id and device profile id are each read once here, and the same values feed
        // every action that needs them.
        val userId = AuthenticationFacade.getUserId()
        val deviceProfileId = DeviceProfileIdProvider.getShortDeviceProfileId()
        // Both checks must pass, and the null checks let userId and deviceProfileId be used as
        // non-null values inside the branch. For example, with a user id present but no device
        // profile id, the else branch yields an empty list.
        val postInitActions: List<ConcreteAction> = if (userId != null && deviceProfileId != null) {
            val setDefaultCardAction = DefaultCardVerification(cardLocalRequestRepository, cardRepository, userId)
            // The data cleaner is only created when the actions will actually be built, and only
            // DoReplenishAction uses it.
            val sdkDataCleaner = SdkDataCleaner.create(context)
            // List order is kept in the returned set. nfcFeatureFlagRepository is shared by the
            // replenish and token-sync actions, and userId goes to three actions.
            listOf(
                setDefaultCardAction,
                DoReplenishAction(replenishmentManager, automaticLukUnlockConfigurator, nfcFeatureFlagRepository, sdkDataCleaner),
                UserTokenValidityAction(userId, deviceProfileId, tokenValidityManager),
                ConfigurationResetAction(nfcConfigurationManager, userId),
                CardVerificationAction(cardHolderVerificationMethodRepository),
                WalletIdTrackingAction(dailyTracker),
                TokenSyncOnDemandAction(nfcFeatureFlagRepository),
                nfcPreEntryReceiverRegister,
                unlockMonitor,
                ShortcutCreationProcess(context)
            )
        } else {
            // Without a logged-in user or a device profile there is nothing to run
            emptyList()
        }
        // The set receives the list as built, empty or with all ten entries.
        return PostInitActionSet(postInitActions)
    }
}
