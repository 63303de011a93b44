/*
 * Installs a provisioned card token by resolving whichever of the token id and the digital card id
 * is missing through the local card manager, loading the stored card, and writing the resolved
 * token id onto that card. It then marks the user's default card and stores whether the token is
 * multi-AID as the user's combo-token mode. Each missing piece returns Failed with
 * NO_TOKEN_ID_PRESENT, and Success2 carries the resolved token id.
 */
package com.quanerex.android.nfcpayments.core.tokenization.domain.cardprovisioning

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.card.model.InstallNewCardFailReason
import com.quanerex.android.nfcpayments.core.card.model.InstallNewCardResult
import com.quanerex.android.nfcpayments.core.card.repository.crud.CardCrudRepository
import com.quanerex.android.nfcpayments.core.card.repository.crud.CardCrudRepositoryImpl
import com.quanerex.android.nfcpayments.core.card.repository.local.LocalCardRepository
import com.quanerex.android.nfcpayments.core.card.repository.local.LocalCardRepositoryImpl
import com.quanerex.android.nfcpayments.core.model.DigitalCardId
import com.quanerex.android.nfcpayments.core.model.TokenId
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.Card2
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.CardIdentifier
import com.quanerex.android.nfcpayments.core.multitoken.domain.usecase.GetCardUseCase
import com.quanerex.android.nfcpayments.core.multitoken.domain.usecase.UpdateCardUseCase
import com.quanerex.android.nfcpayments.core.multitoken.util.FeatureFlagUtils
import com.quanerex.android.nfcpayments.core.storage.RegistryAccess
import com.quanerex.android.nfcpayments.core.storage.TtlStorageAccess
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesCardStorage
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesModeStorage

/**
 * The dependencies are cast to their concrete implementations below, so other implementations of
 * these interfaces throw ClassCastException at those casts.
 */
class NewCardInstallerImpl(
    private val userTokenStorage: TtlStorageAccess,
    private val tokenStorage: RegistryAccess,
    private val cardCrudRepository: CardCrudRepository,
    private val cardLocalRequestRepository: LocalCardRepository,
    private val updateCardUseCase: UpdateCardUseCase,
    private val getCardUseCase: GetCardUseCase,
) : CardProvisioningRepository {

    override suspend fun installNewCard(
        tokenId: TokenId,
        digitalCardId: DigitalCardId?,
        userId: String,
    ): InstallNewCardResult {
        // Resolve the missing identifier from the one that is known
        val cardId = digitalCardId
            ?: (cardLocalRequestRepository as LocalCardRepositoryImpl).cardManager.toDigitalCardId(tokenId)
        // An empty token id counts as absent and is looked up from cardId; when cardId is also
        // null, a DigitalCardId with an empty id is passed to the lookup.
        val cTokenId = if (tokenId.id.isEmpty()) {
            (cardLocalRequestRepository as LocalCardRepositoryImpl).cardManager.toTokenId(cardId ?: DigitalCardId(""))
        } else {
            tokenId
        }

        // Fails only when both identifiers are missing, so a known token with a null cardId still
        // goes on to the card lookup below.
        if (cTokenId?.id.isNullOrEmpty() && cardId == null) {
            return InstallNewCardResult.Failed(InstallNewCardFailReason.NO_TOKEN_ID_PRESENT)
        }

        Log.debug(
            message = "$tokenId",
            related = "NewCardInstallerImpl",
        )

        // With a null cardId the lookup gets an empty value and, if no card matches, returns the
        // same failure reason.
        val card = getCardUseCase(CardIdentifier.DigitalCardValue(value = cardId?.id.orEmpty()))
            ?: return InstallNewCardResult.Failed(InstallNewCardFailReason.NO_TOKEN_ID_PRESENT)

        Log.debug(
            message = "$tokenId",
            related = "NewCardInstallerImpl",
        )

        // cTokenId can still be null here when toTokenId found nothing for the card id.
        val cardTokenId = cTokenId
            ?: return InstallNewCardResult.Failed(InstallNewCardFailReason.NO_TOKEN_ID_PRESENT)

        // The preferences write sits in the featureActive branch, so resolveFeatureBranch decides
        // whether it runs; apply() commits asynchronously.
        FeatureFlagUtils.resolveFeatureBranch(
            featureActive =
                suspend {
                    (userTokenStorage as SharedPreferencesCardStorage).preferences
                        .edit()
                        .putString("token_$userId", cardTokenId.id)
                        .apply()
                },
        )

        // The card keeps its looked-up id and receives the resolved token id, not the raw
        // argument.
        updateCardUseCase(
            Card2(
                card.id,
                tokenId = cardTokenId,
            ),
        )
        Log.debug(message = "Card updated.", related = "NewCardInstallerImpl")

        (cardCrudRepository as CardCrudRepositoryImpl).setDefaultCard(userId)

        // The multi-AID check uses the resolved token, and its result is stored per user.
        val isMultiAidActual =
            (cardLocalRequestRepository as LocalCardRepositoryImpl).cardManager.isMultiAidCard(cardTokenId)
        (tokenStorage as SharedPreferencesModeStorage).setComboToken(userId, isMulti = isMultiAidActual)

        Log.debug(
            message = "$tokenId",
            related = "NewCardInstallerImpl",
        )

        // Returns the resolved token, which differs from tokenId when that argument had an empty
        // id.
        return InstallNewCardResult.Success2(cardTokenId)
    }
}
