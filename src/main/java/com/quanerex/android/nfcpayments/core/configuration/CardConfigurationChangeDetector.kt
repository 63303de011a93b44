/*
 * Compares each card in the local card list with the stored card state. Where a value differs, it
 * pushes the new value into the card repository, the additional-info store and the card use case,
 * and reports the change as an NfcState. The companion create builds every dependency from a
 * Context, while the internal constructor accepts them directly. detectConfigurationChanges reads
 * the card list and the configuration once, then runs validateTokenStatus for each card on
 * Dispatchers.IO. That method runs the business-mode check, then the reissue check, then the
 * aid-priority and available-mode checks, emitting Pending, Blocked and Inactive in that order
 * when each applies.
 */
package com.quanerex.android.nfcpayments.core.configuration

import android.content.Context
import com.quanerex.android.nfcpayments.core.card.domain.delete.deleter.factory.DeleteWaiterFactory
import com.quanerex.android.nfcpayments.core.card.domain.delete.runner.WaitDeleteRunner
import com.quanerex.android.nfcpayments.core.card.repository.crud.CardCrudRepository
import com.quanerex.android.nfcpayments.core.card.repository.crud.CardCrudRepositoryFactory
import com.quanerex.android.nfcpayments.core.card.repository.local.CardLocalRequestRepositoryFactory
import com.quanerex.android.nfcpayments.core.card.repository.local.LocalCardRepository
import com.quanerex.android.nfcpayments.core.configuration.model.CardInfo2
import com.quanerex.android.nfcpayments.core.configuration.model.ModeValue
import com.quanerex.android.nfcpayments.core.configuration.model.NfcState
import com.quanerex.android.nfcpayments.core.configuration.tracker.ConfigurationTracker
import com.quanerex.android.nfcpayments.core.configuration.tracker.NoOpConfigurationTracker
import com.quanerex.android.nfcpayments.core.core.cardenvironment.CardEnvironmentRepositoryProvider
import com.quanerex.android.nfcpayments.core.enrollment.EnrollmentManager
import com.quanerex.android.nfcpayments.core.enrollment.domain.fpan.repository.FPanEnrollmentSwitchRepositoryFactory
import com.quanerex.android.nfcpayments.core.model.TokenId
import com.quanerex.android.nfcpayments.core.multitoken.di.UseCaseModule
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.Card2
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.CardIdentifier
import com.quanerex.android.nfcpayments.core.multitoken.domain.usecase.GetCardUseCase
import com.quanerex.android.nfcpayments.core.multitoken.domain.usecase.UpdateCardUseCase
import com.quanerex.android.nfcpayments.core.multitoken.util.FeatureFlagUtils
import com.quanerex.android.nfcpayments.core.storage.LukPreferencesFactory
import com.quanerex.android.nfcpayments.core.storage.RegistryAccess
import com.quanerex.android.nfcpayments.core.storage.cardAdditionalInfo.CardAdditionalInfoImpl
import com.quanerex.android.nfcpayments.core.storage.cardAdditionalInfo.CardAdditionalInfoStore
import com.quanerex.android.nfcpayments.core.storage.cardEnvironment.CardEnvironmentImpl
import com.quanerex.android.nfcpayments.core.tokenization.domain.ReIssueHandler
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The two use cases default to instances from UseCaseModule. cardAdditionalInfo must be a
 * CardAdditionalInfoImpl at runtime whenever the feature branch is enabled, because each verify
 * method casts it and a different implementation would throw ClassCastException.
 */
class CardConfigurationChangeDetector internal constructor(
    private val cardLocalRequestRepository: LocalCardRepository,
    private val tokenStorage: RegistryAccess,
    private val reIssueHandler: ReIssueHandler,
    private val cardCrudRepository: CardCrudRepository,
    private val nfcConfigurationRepository: NfcConfigurationRepository,
    private val cardConfigurationChangeTracker: ConfigurationTracker,
    private val cardAdditionalInfo: CardAdditionalInfoStore,
    private val getCardUseCase: GetCardUseCase =
        UseCaseModule.getCardUseCase(),
    private val updateCardUseCase: UpdateCardUseCase =
        UseCaseModule.updateCardUseCase(),
) {
    companion object {
        /**
         * Builds each collaborator from the same Context. The tracker passed in is a
         * NoOpConfigurationTracker, and the WaitDeleteRunner built here is handed only to the
         * ReIssueHandler.
         */
        fun create(context: Context): CardConfigurationChangeDetector {
            val cardLocalRequestRepository: LocalCardRepository =
                CardLocalRequestRepositoryFactory.createRepository(context)

            val cardCrudRepository: CardCrudRepository =
                CardCrudRepositoryFactory.createRepository(context)

            val waitDeleteRunner: WaitDeleteRunner =
                WaitDeleteRunner(DeleteWaiterFactory.createWaitDeleter(context), context)

            val nfcConfigurationRepository: NfcConfigurationRepository =
                NfcConfigurationRepository.create(context)

            val tokenStorage : RegistryAccess =
                LukPreferencesFactory.create(context)

            val reIssueHandler: ReIssueHandler =
                ReIssueHandler(
                    waitDeleteRunner,
                    EnrollmentManager(),
                    FPanEnrollmentSwitchRepositoryFactory.create(context)
                )

            val configurationChangeHandler: ConfigurationTracker = NoOpConfigurationTracker()

            val cardingoAdditionalUserInfoStore : CardAdditionalInfoStore =
                CardAdditionalInfoImpl(
                    context,
                    CardEnvironmentRepositoryProvider(CardEnvironmentImpl(context))
                )

            val getCardUseCase : GetCardUseCase =
                UseCaseModule.getCardUseCase()

            val updateCardUseCase : UpdateCardUseCase =
                UseCaseModule.updateCardUseCase()

            return CardConfigurationChangeDetector(

                cardLocalRequestRepository = cardLocalRequestRepository,

                tokenStorage = tokenStorage,

                cardCrudRepository = cardCrudRepository,

                reIssueHandler = reIssueHandler,

                nfcConfigurationRepository = nfcConfigurationRepository,

                cardConfigurationChangeTracker = configurationChangeHandler,

                cardAdditionalInfo = cardingoAdditionalUserInfoStore,

                getCardUseCase = getCardUseCase,

                updateCardUseCase = updateCardUseCase,

                )
        }
    }

    /**
     * The flow is cold, so nothing is read until it is collected, and each collection reads
     * cardList and configuration once at the start. A null card list produces a flow that
     * completes without emitting. Whether any configuration exists, not what it contains, decides
     * if the aid-priority and available-mode checks run for every card.
     */
    fun detectConfigurationChanges(userId: String): Flow<NfcState> =
     flow<NfcState> {
        val tokenList: List<CardInfo2>? =
            cardLocalRequestRepository.cardList
        val nfcConfiguration =
            nfcConfigurationRepository.configuration

        // Cards are validated one after another in list order, so all states for one card are
        // emitted before the next card is examined. flowOn moves this upstream work, including the
        // repository reads, onto Dispatchers.IO, while the collector stays in its own context.
        tokenList?.forEach { card ->
            validateTokenStatus(
                cardInfo = card,
                userId = userId,
                reIssueCasesHandlerOnceBlock = nfcConfiguration != null,
                action = this
            )
        }
    }.flowOn(Dispatchers.IO)

    /**
     * action is the enclosing flow's collector. Emitting through it is valid because this method
     * is called directly inside the flow builder's coroutine.
     */
    private suspend fun validateTokenStatus(
        cardInfo: CardInfo2,
        userId: String,
        reIssueCasesHandlerOnceBlock: Boolean,
        action: FlowCollector<NfcState>,
    ) {
        val mpCardId : String? = cardInfo.mpCardId
        val businessMode : String? = cardInfo.businessMode

        // The business-mode check runs first, and its returned state is not emitted here. Only its
        // effects take place: tracking, the store save and the card update.
        verifyTokenBusinessMode(
            mpCardId = mpCardId.orEmpty(),
            newBusinessMode = businessMode,
            userId = userId
        )

        // This lookup is not keyed by cardInfo. Its id is the reference for the reissue check, and
        // its tokenId, aidModePriority and availableMode form the current side of the later
        // comparisons.
        val card = getCardUseCase(CardIdentifier.EmptyCardId)
        val newMpCardId: String? = cardInfo.mpCardId
        // Example: if cardInfo.mpCardId is "A" and the stored card id is "B", the reissue handler
        // runs and Pending is emitted. If the ids match, or no stored card exists, nothing is
        // emitted.
        if(newMpCardId != null) {
            val reissueResult = verifyReissueCase(
                id = card?.id,
                newMpCardId = newMpCardId,
                userId = userId,
                businessMode = businessMode
            )
            reissueResult?.let { nfcState ->
                action.emit(nfcState)
            }
        }

        // Without a stored card there is no token to apply modes to, so only the two earlier
        // checks run for this entry.
        if (card == null) {
            return
        }

        val tokenId : TokenId? = card.tokenId
        // A null tokenId skips both remaining checks, whatever the configuration flag says.
        tokenId?.let { privateToken ->
            // aid mode and available mode are only verified when requested by the caller
            if (!reIssueCasesHandlerOnceBlock) {
                // Because let is inline, this return leaves validateTokenStatus itself, skipping
                // both the aid-priority and available-mode checks.
                return
            }

            val currentAidModePriority: String? = card.aidModePriority
            val possibleAidModePriority: String? = cardInfo.priority
            // Emits Blocked only when the incoming priority is non-null and differs from the
            // stored one.
            verifyTokenAidModePriority(
                mpCardId = mpCardId.orEmpty(),
                token = privateToken,
                currentAidModePriority = currentAidModePriority,
                possibleAidModePriority = possibleAidModePriority,
                userId = userId
            )?.let { result ->
                action.emit(result)
            }

            val currentAvailableMode: ModeValue? = card.availableMode
            val newAvailableMode: ModeValue? = cardInfo.availableMode
            // Runs after the aid-priority check regardless of its outcome, so one card can emit
            // both Blocked and Inactive.
            verifyTokenAvailableMode(
                mpCardId = mpCardId.orEmpty(),
                currentAvailableMode = currentAvailableMode,
                newAvailableMode = newAvailableMode,
                userId = userId,
                token = privateToken
            )?.let { result ->
                action.emit(result)
            }
        }
    }

    /**
     * Returns Pending only after reIssueCasesHandlerOnce has returned, and that call's result is
     * ignored. A null stored id yields null, so no reissue happens.
     */
    private suspend fun verifyReissueCase(
        id: String?,
        newMpCardId: String,
        userId: String,
        businessMode: String?
    ): NfcState? =
        if (id != null && id != newMpCardId) {
            coroutineScope {// suspend until all children coroutines get finished
                reIssueHandler.reIssueCasesHandlerOnce(userId, businessMode)
            }

        NfcState.Pending
        } else {
            null
        }

    /**
     * A null incoming priority means nothing was requested. For example, current "x" and incoming
     * "y" leads to setAidMode, the store save, the card update, tracking, and then Blocked, while
     * incoming "x" returns null with no side effects. The repository is written before the store
     * and the use case, and tracking comes last.
     */
    private suspend fun verifyTokenAidModePriority(
        mpCardId: String,
        token: TokenId,
        currentAidModePriority: String?,
        possibleAidModePriority: String?,
        userId: String
    ): NfcState? =
        if (possibleAidModePriority != null && possibleAidModePriority != currentAidModePriority) {
            cardCrudRepository.setAidMode(token, userId, possibleAidModePriority)

            val featureFlagUtils : FeatureFlagUtils =
                FeatureFlagUtils
            // Only an onEnabled branch is supplied, so with the feature disabled the
            // additional-info store is left unchanged while the repository and the use case are
            // still updated.
            featureFlagUtils.resolveFeatureBranch(
                onEnabled = {
                    (cardAdditionalInfo as CardAdditionalInfoImpl).saveAidModePriority(userId, possibleAidModePriority)
                },
            )

            // Card2 is built with only the id and the changed field, so the update carries just
            // this one value.
            val card: Card2 =
                Card2(
                    id = mpCardId,
                    aidModePriority = possibleAidModePriority
                )
            updateCardUseCase(card)

            // configuration changed tracking
            val destination = "/cards/nfc/card/config/update"
            NfcTracker.track(
                destination,
                mapOf("value" to possibleAidModePriority, "action" to "update_payment_priority")
            )
            NfcState.Blocked
        } else {
            null
        }

    /**
     * Modes are compared by their value, so two different ModeValue instances with equal values
     * count as unchanged. A null current mode with a non-null new one counts as a change. Unlike
     * the aid-priority path, tracking happens here before the repository is updated.
     */
    private suspend fun verifyTokenAvailableMode(
        mpCardId: String,
        currentAvailableMode: ModeValue?,
        newAvailableMode: ModeValue?,
        userId: String,
        token: TokenId
    ): NfcState? =
        if (newAvailableMode != null && currentAvailableMode?.value != newAvailableMode.value) {
            // configuration changed tracking
            val destination = "/cards/nfc/card/config/update"
            NfcTracker.track(
                destination,
                mapOf(
                    "value" to newAvailableMode.value,
                    "action" to "update_available_mode"
                )
            )

            // Applies the new mode to the token in the card repository before the store and the
            // use case are updated.
            cardCrudRepository.applyAvailableMode(token, userId, newAvailableMode)

            val featureFlagUtils : FeatureFlagUtils =
                FeatureFlagUtils
            featureFlagUtils.resolveFeatureBranch(
                onEnabled = {
                    (cardAdditionalInfo as CardAdditionalInfoImpl).saveAvailableMode(userId, newAvailableMode)
                }
            )

            val card : Card2 =
                Card2(
                    id = mpCardId,
                    availableMode = newAvailableMode
                )
            updateCardUseCase(card)

            NfcState.Inactive
        } else {
            null
        }

    /**
     * Looks up the stored card by mpCardId, where the earlier lookup used EmptyCardId. A missing
     * card gives a null current mode, so any non-null incoming mode counts as a change. The method
     * tracks the change, saves it when the feature is enabled, updates the card, and returns
     * Active.
     */
    private suspend fun verifyTokenBusinessMode(mpCardId: String, newBusinessMode: String?, userId: String): NfcState? {
        val card = getCardUseCase(CardIdentifier.CardIdValue(mpCardId))
        val currentBusinessMode : String? = card?.businessMode

        return if (newBusinessMode != null && currentBusinessMode != newBusinessMode) {
            // configuration changed tracking
            val destination = "/cards/nfc/card/config/update"
            NfcTracker.track(
                destination,
                mapOf(
                    "value" to newBusinessMode,
                    "action" to "update_business_mode"
                )
            )

            val featureFlagUtils : FeatureFlagUtils =
                FeatureFlagUtils
            featureFlagUtils.resolveFeatureBranch(
                onEnabled = {
                    (cardAdditionalInfo as CardAdditionalInfoImpl).saveBusinessMode(userId, newBusinessMode)
                },
            )

            val card: Card2 =
                Card2(
                    id = mpCardId,
                    businessMode = newBusinessMode
                )
            // Writes the new business mode through the use case, so the next lookup by this
            // mpCardId sees it and the same value does not trigger again.
            updateCardUseCase(card)

            NfcState.Active
        } else {
            null
        }
    }
}
