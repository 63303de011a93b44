package com.quanerex.android.nfcpayments.core.card

import com.welrotec.mfs.mwsdk.dcm.`Aid$LockStatus` as LockStatus
import com.welrotec.mfs.mwsdk.dcm.b as SdkAid
import com.welrotec.mfs.mwsdk.dcm.d as SdkDigitizedCard
import com.welrotec.mfs.mwsdk.utils.async.b as SdkResult
import com.quanerex.android.nfcpayments.core.card.listeners.CardResultListener
import com.quanerex.android.nfcpayments.core.card.mapper.CardMapper
import com.quanerex.android.nfcpayments.core.card.mapper.NfcLockStatus
import com.quanerex.android.nfcpayments.core.card.model.AidMode
import com.quanerex.android.nfcpayments.core.model.DigitalCardId
import com.quanerex.android.nfcpayments.core.model.TokenId
import com.quanerex.android.nfcpayments.core.utils.awaitOnIo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The HCE card adapter on a multi-AID (credit + debit) token: the chosen mode's AIDs go first and the
 * other AID gets locked, as the card settings do; the SDK's async result reaches the waiting caller.
 */
@RunWith(RobolectricTestRunner::class)
class CardManager2Test {

    private val token = TokenId("token-1")

    private fun visaCard() = SdkDigitizedCard(
        listOf(
            SdkAid("A0000000031010", LockStatus.UNLOCKED), // credit
            SdkAid("A0000000032010", LockStatus.UNLOCKED), // debit
        )
    )

    @Test
    fun debitModePutsDebitAidFirstAndCreditLockLocksOnlyCredit() {
        val card = visaCard()
        val manager = CardManager2(CardMapper()) { if (it == token) card else null }

        assertTrue(manager.isMultiAidCard(token))
        manager.sortAidsByMode(token, AidMode.DEBIT)
        assertEquals(listOf("A0000000032010", "A0000000031010"), card.allAids.map { it.aid })

        manager.updateAidLockStatus(AidMode.CREDIT, token, NfcLockStatus.LOCKED)
        assertEquals(LockStatus.LOCKED, card.allAids.first { it.aid == "A0000000031010" }.lockStatus)
        assertEquals(LockStatus.UNLOCKED, card.allAids.first { it.aid == "A0000000032010" }.lockStatus)

        // An unknown token (and, on a device without the SDK's cards, any token) changes nothing.
        assertFalse(manager.isMultiAidCard(TokenId("other")))
        assertNull(CardManager2.getTokenId(DigitalCardId("dc-1")))
    }

    @Test
    fun sdkResultOnHandlerThreadReachesTheWaitingCaller() = runBlocking {
        val listener = CardResultListener()
        val handler = listener.createHandler("default card check")
        handler.post { handler.a(SdkResult(true, "dc-7", 0, null, null, null)) }

        assertEquals("dc-7", listener.awaitOnIo(20_000L))
    }
}
