/*
 * Reads and rewrites the AID list of a digitalized card found by token id, and converts between
 * token ids and digital card ids. Both updateAidLockStatus and setPriority change the list from
 * allAids and hand it back through updateAidList. setPriority reorders only after card details
 * arrive through the shared listener and their scheme matches.
 */
package com.quanerex.android.nfcpayments.core.card

import com.welrotec.mfs.mwsdk.dcm.`Aid$LockStatus` as LockStatus
import com.welrotec.mfs.mwsdk.dcm.g
import com.quanerex.android.nfcpayments.core.card.domain.AidModeComparator
import com.quanerex.android.nfcpayments.core.card.listeners.DigitalizedCardDetailsListener
import com.quanerex.android.nfcpayments.core.card.mapper.CardMapper
import com.quanerex.android.nfcpayments.core.card.mapper.NfcLockStatus
import com.quanerex.android.nfcpayments.core.card.model.AidMode
import com.quanerex.android.nfcpayments.core.card.wrapper.DigitalizedCardProvider
import com.quanerex.android.nfcpayments.core.model.DigitalCardId
import com.quanerex.android.nfcpayments.core.model.TokenId
import com.quanerex.android.nfcpayments.core.utils.awaitOnIo

class CardManagerService(
    private val nfcLockStatusMapper: CardMapper = CardMapper(),
    private val digitalizedCardDetailsListener: DigitalizedCardDetailsListener = DigitalizedCardDetailsListener()
) {
    companion object {
        fun isMultiAidCard(tokenId: TokenId): Boolean {
            val digitalizedCard = DigitalizedCardProvider.getDigitalizedCard2(tokenId.id)
            return digitalizedCard.isMultiAids
        }

        /**
         * Returns null both when the lookup yields null and when it throws NullPointerException;
         * toTokenId has no such catch.
         */
        fun toDigitalCardId(tokenId: TokenId): DigitalCardId? {
            return try {
                g.a(tokenId.id)?.let { DigitalCardId(it) }
            } catch (e: NullPointerException) {
                null
            }
        }

        fun toTokenId(digitalCardId: DigitalCardId): TokenId? {
            return g.c(digitalCardId.id)?.let { TokenId(it) }
        }
    }

    fun updateAidLockStatus(
        tokenId: TokenId,
        aidMode: AidMode,
        lockStatus: NfcLockStatus
    ) {
        val digitalizedCard = DigitalizedCardProvider.getDigitalizedCard2(tokenId.id)
        val allAids = digitalizedCard.allAids!!
        // Takes the first AID that appears in aidMode.matchingAids; if none does,
        // NoSuchElementException is thrown before anything is changed.
        val debitAid = allAids.first { aidMode.matchingAids.contains(it.aid) }
        debitAid.lockStatus = mapOf(
            NfcLockStatus.LOCKED to LockStatus.LOCKED,
            NfcLockStatus.UNLOCKED to LockStatus.UNLOCKED
        )[lockStatus]!!
        digitalizedCard.updateAidList(allAids)
    }

    suspend fun setPriority(tokenId: TokenId, mode: AidMode) {
        val digitalizedCard = DigitalizedCardProvider.getDigitalizedCard2(tokenId.id)
        digitalizedCard.getCardDetails(digitalizedCardDetailsListener
            .startHandlerThread("get digitalized card details"))
        val cardDetails = digitalizedCardDetailsListener.awaitOnIo(5000L)
        // A null cardDetails fails this check, so the AID order stays as it was.
        if ("VISA".equals(cardDetails?.scheme, ignoreCase = true)) {
            val allAids = digitalizedCard.allAids!!
            // Sorts in place: a comparison returns 1 when the second AID is of mode, so with DEBIT
            // a debit AID moves ahead of the one it is compared with. An UNKNOWN mode throws as
            // soon as two AIDs are compared.
            allAids.sortWith(AidModeComparator(mode))
            digitalizedCard.updateAidList(allAids)
        }
    }
}
