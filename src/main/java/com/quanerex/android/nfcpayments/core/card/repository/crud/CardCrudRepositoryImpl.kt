/*
 * Manages a provisioned card's NFC AIDs, its deletion and its default-card status by delegating to
 * CardManager2 and CardManagerIntegrationService. Delete and default-card calls without an
 * explicit id first resolve the current card through getCardUseCase with
 * CardIdentifier.EmptyCardId, then act on its digitalCardId or tokenId. Delete failures raised as
 * MobileGatewayException are tracked and mapped to a CardDeleteResult, while default-card queries
 * turn any failure into false. setDefaultCard also marks the card active in userTokenStorage, and
 * that step needs the storage to be a SharedPreferencesCardStorage.
 */
package com.quanerex.android.nfcpayments.core.card.repository.crud

import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.MGErrorCode
import com.welrotec.mfs.mwsdk.mobilegateway.i
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.card.CardManager2
import com.quanerex.android.nfcpayments.core.card.CardManagerIntegrationService
import com.quanerex.android.nfcpayments.core.card.mapper.NfcLockStatus
import com.quanerex.android.nfcpayments.core.card.model.AidMode
import com.quanerex.android.nfcpayments.core.card.model.CardDeleteResult
import com.quanerex.android.nfcpayments.core.card.repository.crud.tracker.CardCrudTracker
import com.quanerex.android.nfcpayments.core.card.repository.crud.tracker.CardCrudTrackerImpl
import com.quanerex.android.nfcpayments.core.configuration.model.ModeValue
import com.quanerex.android.nfcpayments.core.model.DigitalCardId
import com.quanerex.android.nfcpayments.core.model.MobileGatewayException
import com.quanerex.android.nfcpayments.core.model.TokenId
import com.quanerex.android.nfcpayments.core.model.TokenizedCardState
import com.quanerex.android.nfcpayments.core.model.isConnectionError
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.CardIdentifier
import com.quanerex.android.nfcpayments.core.multitoken.domain.usecase.GetCardUseCase
import com.quanerex.android.nfcpayments.core.storage.TtlStorageAccess
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesCardStorage
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.utils.putIfNotNull

import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * Implementation of the CardCrudRepository.
 * It handles deleting cards, the default card and the AID modes of the card
 * provisioned on the device.
 *
 * @property cardManagerService The card manager.
 */
internal class CardCrudRepositoryImpl(
    private val cardManagerService: CardManager2,
    private val userTokenStorage: TtlStorageAccess,
    private val cardManagerIntegrationService: CardManagerIntegrationService = CardManagerIntegrationService(),
    private val cardCrudTracker: CardCrudTracker = CardCrudTrackerImpl(),
    private val getCardUseCase: GetCardUseCase
) : CardCrudRepository {

    /**
     * Only multi-AID cards are changed, and availableMode.value must match "credit", "debit" or
     * "both" exactly, case included. Any other value, or a single-AID card, only logs and changes
     * no lock state.
     */
    override fun applyAvailableMode(tokenId: TokenId, userId: String, availableMode: ModeValue) {
        val isMultiAid = cardManagerService.isMultiAidCard(tokenId)
        if (isMultiAid) {
            when (availableMode.value) {
                "credit" -> {
                    // The requested AID is unlocked before the other one is locked, so if the
                    // second call throws, the card keeps the requested AID usable.
                    cardManagerService.updateAidLockStatus(aidMode = AidMode.CREDIT, tokenId = tokenId, nfcLockStatus = NfcLockStatus.UNLOCKED)
                    cardManagerService.updateAidLockStatus(aidMode = AidMode.DEBIT, tokenId = tokenId, nfcLockStatus = NfcLockStatus.LOCKED)
                }
                "debit" -> {
                    cardManagerService.updateAidLockStatus(aidMode = AidMode.DEBIT, tokenId = tokenId, nfcLockStatus = NfcLockStatus.UNLOCKED)
                    cardManagerService.updateAidLockStatus(aidMode = AidMode.CREDIT, tokenId = tokenId, nfcLockStatus = NfcLockStatus.LOCKED)
                }
                "both" -> {
                    // With "both", nothing is locked, so credit and debit AIDs both stay
                    // available.
                    cardManagerService.updateAidLockStatus(aidMode = AidMode.CREDIT, tokenId = tokenId, nfcLockStatus = NfcLockStatus.UNLOCKED)
                    cardManagerService.updateAidLockStatus(aidMode = AidMode.DEBIT, tokenId = tokenId, nfcLockStatus = NfcLockStatus.UNLOCKED)
                }
                else -> {
                    Log.debug("CardCrudRepositoryImpl")
                }
            }
        } else {
            Log.debug("CardCrudRepositoryImpl")
        }
    }

    /**
     * Matching is case-sensitive, so "Credit" maps to AidMode.UNKNOWN and only logs. Only DEBIT or
     * CREDIT reach sortAidsByMode.
     */
    override suspend fun setAidMode(tokenId: TokenId, userId: String, mode: String) {
        if (cardManagerService.isMultiAidCard(tokenId)) {
            val aidMode = when (mode) {
                "credit" -> { AidMode.CREDIT }
                "debit" -> { AidMode.DEBIT }
                else -> { AidMode.UNKNOWN }
            }
            if (aidMode == AidMode.DEBIT || aidMode == AidMode.CREDIT) {
                cardManagerService.sortAidsByMode(tokenId, aidMode)
            } else {
                Log.debug("CardCrudRepositoryImpl")
            }
        } else {
            Log.debug("CardCrudRepositoryImpl")
        }
    }

    /**
     * The success event is sent only after the integration delete returns. Exceptions other than
     * MobileGatewayException are not caught here and reach the caller.
     */
    override suspend fun deleteCard(digitalCardId: DigitalCardId): CardDeleteResult = try {
        cardManagerIntegrationService.deleteCard(digitalCardId)
        NfcTracker.track("/cards/nfc/enrollment/delete_card/success", null)
        CardDeleteResult.SUCCESS
    } catch (e: MobileGatewayException) {
        e.error.toDeleteResult()
    }

    override suspend fun deleteCard(): CardDeleteResult {
        // EmptyCardId asks the use case for the current card rather than a specific one.
        val tokenData = getCardUseCase(CardIdentifier.EmptyCardId)
        // A null card, a null digitalCardId, a null id or an empty id all give null here, so they
        // share the NO_CARD_ID_PRESENT branch below.
        val digitalCardId = tokenData?.digitalCardId
            .takeIf { it?.id?.isNotEmpty() == true }

        return if (digitalCardId != null) {
            try {
                cardManagerIntegrationService.deleteCard(digitalCardId)
                NfcTracker.track("/cards/nfc/enrollment/delete_card/success", null)
                CardDeleteResult.SUCCESS
            } catch (e: MobileGatewayException) {
                e.error.toDeleteResult()
            }
        } else {
            // This branch never calls the integration service, so the error event carries a fixed
            // code instead of SDK error data.
            NfcTracker.track(
                "/cards/nfc/enrollment/delete_card/error",
                mapOf(
                    "error_message" to "DigitalCardId for user is null",
                    "error_code" to "no_card_id_present"
                )
            )
            CardDeleteResult.NO_CARD_ID_PRESENT
        }
    }

    /**
     * Kotlin's coroutine CancellationException is an alias of
     * java.util.concurrent.CancellationException, so cancelling the job is caught here, tracked
     * and reported as false rather than rethrown. This clause must stay above the Throwable one,
     * or cancellation would be logged without being tracked.
     */
    override suspend fun isAnyDefaultCardSet(): Boolean = try {
        cardManagerIntegrationService.isAnyDefaultCardSet()
    } catch (e: CancellationException) {
        NfcTracker.track(
            "cards/nfc/core/cancellation-job/",
            mapOf(
                "action" to "isAnyDefaultCardSetAsync",
                "error_message" to (e.message ?: "CancellationException message is null"),
                "error_cause" to (e.cause ?: "CancellationException cause is null")
            )
        )
        false
    } catch (e: Throwable) {
        false.also { Log.error("CardCrudRepositoryImpl") }
    }

    /**
     * A false result can mean no card, no tokenId, or a failed call, and callers cannot tell these
     * cases apart.
     */
    override suspend fun isDefaultCardSet(): Boolean {
        val tokenData = getCardUseCase(CardIdentifier.EmptyCardId) ?: return false
        val tokenId = tokenData.tokenId ?: return false

        return try {
            cardManagerIntegrationService.isDefaultCardSet(tokenId)
        } catch (e: Throwable) {
            false.also { Log.error("CardCrudRepositoryImpl") }
        }
    }

    /**
     * The default card is chosen by the resolved tokenId, while cardId is used only for the
     * storage flag. A missing card or tokenId returns without any log.
     */
    override suspend fun setDefaultCard(cardId: String) {
        val tokenData = getCardUseCase(CardIdentifier.EmptyCardId)
        if (tokenData != null) {
            val tokenId = tokenData.tokenId
            if (tokenId != null) {
                try {
                    val tokenizedCard = cardManagerIntegrationService.getDigitalizedCardState(tokenId)
                    // A null state result is not ACTIVE, so a card whose state cannot be read is
                    // never made the default.
                    if (tokenizedCard?.cardState == TokenizedCardState.ACTIVE) {
                        // Storage is marked only after setDefaultCard returns. If the cast to
                        // SharedPreferencesCardStorage fails, the ClassCastException is caught
                        // below, and the SDK default is already set while storage is unchanged.
                        cardManagerIntegrationService.setDefaultCard(tokenId)
                        (userTokenStorage as SharedPreferencesCardStorage).setCardActive(cardId)
                    }
                } catch (e: Throwable) {
                    Log.error("CardCrudRepositoryImpl")
                }
            }
        }
    }

    override suspend fun unsetDefaultCard() {
        try {
            // Failures are logged only, so the caller cannot learn whether the default was unset.
            cardManagerIntegrationService.unsetDefaultCard()
        } catch (e: Throwable) {
            Log.error("CardCrudRepositoryImpl")
        }
    }

    /**
     * Every delete failure is tracked before it is mapped, so the error event is sent whatever
     * result comes back. UNKNOWN_DIGITAL_CARD_ID is checked before the connection-error test, so an error
     * matching both maps to UNKNOWN_DIGITAL_CARD_ID and not to CONNECTION_ERROR.
     */
    private fun i.toDeleteResult(): CardDeleteResult {
        // Either the causing exception or its message may be null, which gives a null value here.
        val causingExceptionMessage = this.causingException?.message
        val errorData = mutableMapOf(
            "error_code" to this.sdkErrorCode.toString().lowercase(Locale.getDefault()),
            "http_status_code" to this.httpStatusCode,
            "server_error_code" to this.serverErrorCode
        )
        putIfNotNull("error_message", this.message, errorData)
        putIfNotNull("causing_exception", causingExceptionMessage, errorData)
        NfcTracker.track("/cards/nfc/enrollment/delete_card/error", errorData)
        return when {
            this.sdkErrorCode == MGErrorCode.UNKNOWN_DIGITAL_CARD_ID -> {
                CardDeleteResult.UNKNOWN_DIGITAL_CARD_ID
            }
            this.isConnectionError() -> {
                CardDeleteResult.CONNECTION_ERROR
            }
            else -> {
                CardDeleteResult.FAILURE
            }
        }
    }
}
