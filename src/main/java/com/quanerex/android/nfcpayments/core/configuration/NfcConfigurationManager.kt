/*
 * Applies NFC payment configuration on three paths. It fetches remote parameters through
 * NfcConfigurationRepository and hands their configurations to the ConfigurationInvoker. It copies
 * a card's saved available mode and AID mode priority into the card repository. It stores card
 * info sent by the service, both in the per-user mode store and as a Card through
 * createCardUseCase. The companion create builds every collaborator from one Context. The
 * dispatcher and both use cases keep their constructor defaults.
 */
package com.quanerex.android.nfcpayments.core.configuration

import android.content.Context
import com.quanerex.android.nfcpayments.core.card.repository.crud.CardCrudRepository
import com.quanerex.android.nfcpayments.core.card.repository.crud.CardCrudRepositoryFactory
import com.quanerex.android.nfcpayments.core.card.repository.crud.CardCrudRepositoryImpl
import com.quanerex.android.nfcpayments.core.configuration.base.ConfigurationFactory
import com.quanerex.android.nfcpayments.core.configuration.base.ConfigurationInvoker
import com.quanerex.android.nfcpayments.core.configuration.model.CardInfo2 as CardInfo
import com.quanerex.android.nfcpayments.core.configuration.model.dto.ConfigurationParameters
import com.quanerex.android.nfcpayments.core.model.DigitalCardId
import com.quanerex.android.nfcpayments.core.model.OperationResult
import com.quanerex.android.nfcpayments.core.model.TokenId
import com.quanerex.android.nfcpayments.core.multitoken.di.UseCaseModule
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.Card2 as Card
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.CardIdentifier
import com.quanerex.android.nfcpayments.core.multitoken.domain.usecase.CreateCardUseCase
import com.quanerex.android.nfcpayments.core.multitoken.domain.usecase.GetCardUseCase
import com.quanerex.android.nfcpayments.core.multitoken.util.FeatureFlagUtils
import com.quanerex.android.nfcpayments.core.storage.LukPreferencesFactory
import com.quanerex.android.nfcpayments.core.storage.RegistryAccess
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesModeStorage
import com.quanerex.android.nfcpayments.core.utils.CoreUtils
import com.quanerex.android.nfcpayments.core.utils.CoreUtilsImpl
import com.quanerex.android.nfcpayments.core.utils.launchIOAsync

/**
 * Manages NFC payment configuration.
 */
class NfcConfigurationManager internal constructor(
    internal val configurationChangeDetector: CardConfigurationChangeDetector,
    internal val tokenStorage: RegistryAccess,
    internal val cardCrudRepository: CardCrudRepository,
    internal val configurationInvoker: ConfigurationInvoker,
    internal val nfcConfigurationRepository: NfcConfigurationRepository,
    internal val nfcDispatcher: CoreUtils = CoreUtilsImpl(),
    private val getCardUseCase: GetCardUseCase = UseCaseModule.getCardUseCase(),
    private val createCardUseCase: CreateCardUseCase = UseCaseModule.createCardUseCase()
) {

    /**
     * Configures NFC payments feature asynchronously from remote service
     *
     * @param userId User identifier
     */
    fun configureNfcPaymentsFeature(userId: String) {
        // This function does not suspend, but configureFromParameters does, so the fetch and the
        // invoker run inside the block that launchIOAsync starts on nfcDispatcher.
        nfcDispatcher.launchIOAsync {
            configureFromParameters()
        }
    }


    /**
     * Configures NFC payments feature with saved card data
     *
     * @param tokenId Token identifier to retrieve saved data
     * @param userId User identifier
     */
    suspend fun configureNfcPaymentsFeatureWithSavedData(tokenId: TokenId, userId: String) {
        // The card is looked up by token id, so the raw id is wrapped in the TokenIdValue variant
        // of CardIdentifier.
        val tokenIdVo = CardIdentifier.TokenIdValue(tokenId.id)
        val card = getCardUseCase(tokenIdVo)
        // Each saved field is applied on its own. If no card is found, neither step runs. A card
        // with a null availableMode but a set aidModePriority still gets its AID mode set by the
        // next block. Both blocks cast cardCrudRepository to CardCrudRepositoryImpl, so any other
        // implementation throws ClassCastException here.
        card?.availableMode?.let { mode ->
            (cardCrudRepository as CardCrudRepositoryImpl).applyAvailableMode(
                tokenId = tokenId,
                userId = userId,
                availableMode = mode
            )
        }
        // This runs after the available mode step, so when both fields are present the AID mode is
        // written second.
        card?.aidModePriority?.let { mode ->
            (cardCrudRepository as CardCrudRepositoryImpl).setAidMode(
                tokenId = tokenId,
                userId = userId,
                mode = mode
            )
        }
    }

    /**
     * Saves retrieved NFC payment configuration from remote source
     *
     * @param cardInfo Card information from remote service
     * @param userId User identifier
     * @param digitalCardId Digital card identifier
     */
    suspend fun saveNfcPaymentsRetrievedConfig(cardInfo: CardInfo, userId: String, digitalCardId: DigitalCardId) {
        // The write to the mode store is passed to FeatureFlagUtils as the enabled branch. Whether
        // it runs depends on that helper. The Card creation below runs either way.
        FeatureFlagUtils.resolveFeatureBranch(
            onEnabled = {
                saveNfcPaymentsRetrievedConfigWithValidation(
                    cardInfo = cardInfo,
                    userId = userId,
                    digitalCardId = digitalCardId
                )
            }
        )
        // A Card is only created when the service sent an mpCardId. businessMode, priority and
        // availableMode are passed as they came, null or not. With no mpCardId, nothing is stored
        // through createCardUseCase.
        cardInfo.mpCardId?.let { mpCardId ->
            val card = Card(
                id = mpCardId,
                userId = userId,
                businessMode = cardInfo.businessMode,
                aidModePriority = cardInfo.priority,
                availableMode = cardInfo.availableMode,
                digitalCardId = digitalCardId
            )
            createCardUseCase(card)
        }
    }

    /**
     * Keeps the card's modes in the user's mode store. Only the values the service sent are
     * written, so a missing one leaves the stored value as it was.
     */
    private fun saveNfcPaymentsRetrievedConfigWithValidation(
        cardInfo: CardInfo,
        userId: String,
        digitalCardId: DigitalCardId
    ) {
        // tokenStorage must be a SharedPreferencesModeStorage, or this cast throws
        // ClassCastException. The mode setters are keyed by userId, so every card of one user
        // shares these three values.
        val modeStorage = tokenStorage as SharedPreferencesModeStorage
        cardInfo.businessMode?.let { modeStorage.setBusinessMode(userId, it) }
        cardInfo.priority?.let { modeStorage.setAidModePriority(userId, it) }
        cardInfo.availableMode?.let { modeStorage.setAvailableAidMode(userId, it) }
    }

    /**
     * Fetches the parameters on the IO dispatcher and, on success, passes the whole configurations
     * collection to the invoker in one call. On an Error result nothing is applied and no
     * exception is raised, so a failed fetch leaves earlier configuration in place. The cast holds
     * because the repository's Success always wraps a ConfigurationParameters.
     */
    suspend fun configureFromParameters() {
        when (val result = nfcConfigurationRepository.getConfigParameters()) {
            is OperationResult.Success -> {
                val parameters = result.data as ConfigurationParameters
                configurationInvoker.execute(parameters.configurations)
            }

            is OperationResult.Error -> { /* No-op */ }
        }
    }
    companion object {
        /**
         * Every dependency comes from the same Context. The configuration repository, change
         * detector, registry access and card repository come from their own factories. The invoker
         * wraps a fresh ConfigurationFactory. registryAccess is later cast to
         * SharedPreferencesModeStorage, so LukPreferencesFactory must return that type.
         */
        fun create(context: Context): NfcConfigurationManager {
            val nfcConfigurationService = NfcConfigurationRepository.create(context)

            val configurationChangeDetector = CardConfigurationChangeDetector.create(context)

            val registryAccess = LukPreferencesFactory.create(context)

            val cardCrudRepository = CardCrudRepositoryFactory.createRepository(context)

            val configurationFactory = ConfigurationFactory(context)
            val configurationInvoker = ConfigurationInvoker(configurationFactory)
            return NfcConfigurationManager(
                configurationChangeDetector,
                registryAccess,
                cardCrudRepository,
                configurationInvoker,
                nfcConfigurationService
            )
        }
    }

}
