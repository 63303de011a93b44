package com.quanerex.android.nfcpayments.core.card

import com.welrotec.mfs.mwsdk.dcm.`Aid$LockStatus` as LockStatus
import com.welrotec.mfs.mwsdk.dcm.d
import com.welrotec.mfs.mwsdk.dcm.g
import com.quanerex.android.nfcpayments.core.card.domain.AidModeComparator
import com.quanerex.android.nfcpayments.core.card.mapper.CardMapper
import com.quanerex.android.nfcpayments.core.card.mapper.NfcLockStatus
import com.quanerex.android.nfcpayments.core.card.model.AidMode
import com.quanerex.android.nfcpayments.core.model.DigitalCardId
import com.quanerex.android.nfcpayments.core.model.TokenId

/**
 * The app's adapter on the HCE card SDK's digitized-card manager: maps token ids and digital card ids
 * and changes the AIDs (credit/debit applications) of a multi-AID card.
 */
class CardManager2(
    private val nfcLockStatusMapper: CardMapper = CardMapper(),
    private val digitalizedCardLookup: (TokenId) -> d? = { g.b(it.id) },
) {

    /** Whether the token's card carries more than one AID; false when the SDK knows no such card. */
    fun isMultiAidCard(tokenId: TokenId): Boolean =
        digitalizedCardLookup(tokenId)?.isMultiAids == true

    /** Null when the SDK has no card for the token (a NullPointerException of the lookup counts alike). */
    fun toDigitalCardId(tokenId: TokenId): DigitalCardId? = try {
        g.a(tokenId.id)?.let { DigitalCardId(it) }
    } catch (e: NullPointerException) {
        null
    }

    fun toTokenId(digitalCardId: DigitalCardId): TokenId? = getTokenId(digitalCardId)

    /**
     * Locks or unlocks the card's AID of the given mode. Only LOCKED and UNLOCKED map to the SDK; the
     * first AID matching the mode is changed and the list written back.
     */
    internal fun updateAidLockStatus(aidMode: AidMode, tokenId: TokenId, nfcLockStatus: NfcLockStatus) {
        val digitalizedCard = digitalizedCardLookup(tokenId) ?: return
        val allAids = digitalizedCard.allAids ?: return
        val aid = allAids.firstOrNull { aidMode.getMatchingAids().contains(it.aid) } ?: return
        aid.lockStatus = when (nfcLockStatus) {
            NfcLockStatus.LOCKED -> LockStatus.LOCKED
            NfcLockStatus.UNLOCKED -> LockStatus.UNLOCKED
        }
        digitalizedCard.updateAidList(allAids)
    }

    /** Puts the AIDs of the chosen mode first, so a terminal selects them, and writes the order back. */
    internal fun sortAidsByMode(tokenId: TokenId, aidMode: AidMode) {
        val digitalizedCard = digitalizedCardLookup(tokenId) ?: return
        val allAids = digitalizedCard.allAids ?: return
        allAids.sortWith(AidModeComparator(aidMode))
        digitalizedCard.updateAidList(allAids)
    }

    companion object {
        @JvmStatic
        fun getTokenId(digitalCardId: DigitalCardId): TokenId? =
            g.c(digitalCardId.id)?.let { TokenId(it) }
    }
}
