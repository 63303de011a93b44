package com.quanerex.android.nfcpayments.core.card

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardState
import com.welrotec.mfs.mwsdk.dcm.d as SdkDigitizedCard
import com.welrotec.mfs.mwsdk.dcm.g as SdkCards
import com.welrotec.mfs.mwsdk.dcm.h as SdkCardState
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.MGErrorCode
import com.quanerex.android.nfcpayments.core.card.repository.allCards.AllCardsRepositoryImpl
import com.quanerex.android.nfcpayments.core.card.repository.status.CardStatusRepositoryFactory
import com.quanerex.android.nfcpayments.core.core.cardenvironment.domain.NfcCardScheme
import com.quanerex.android.nfcpayments.core.model.DigitalCardId
import com.quanerex.android.nfcpayments.core.model.MobileGatewayException
import com.quanerex.android.nfcpayments.core.model.TokenId
import com.quanerex.android.nfcpayments.core.model.TokenizedCardState
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.Card2
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The card hub on the HCE SDK (stand-in) with one token on the device: the repositories list it and read
 * its state, the default card is set and unset through the SDK's async results, and deleting it through the
 * mobile gateway removes it; an unknown card gives the gateway's error.
 */
@RunWith(RobolectricTestRunner::class)
class CardManagerIntegrationServiceTest {

    private val token = TokenId("tok-1")
    private val digitalCardId = DigitalCardId("dc-1")

    @Before
    fun putCardOnDevice() {
        SdkCards.provision(
            SdkDigitizedCard(token.id, digitalCardId.id, emptyList(), SdkCardState(DigitalizedCardState.ACTIVE, 7, "2027-03-31", false))
        )
    }

    @After
    fun clearDevice() {
        SdkCards.remove(digitalCardId.id)
    }

    @Test
    fun listsReadsStateAndSetsAndUnsetsTheDefaultCard() = runBlocking {
        val service = CardManagerIntegrationService()

        assertEquals(listOf(digitalCardId), AllCardsRepositoryImpl(CardManager2(), service).getAllCards())
        assertEquals(TokenizedCardState.ACTIVE, service.getDigitalizedCardState(token)?.cardState)

        val card = Card2(id = "card-1", tokenId = token)
        val statusRepository = CardStatusRepositoryFactory.create()
        assertEquals(7, statusRepository.getNumberOfPaymentsKeyLeft(card))
        assertEquals("2027-03-31", statusRepository.getExpiryDate(card, NfcCardScheme.VISA))
        assertEquals(-1, statusRepository.getNumberOfPaymentsKeyLeft(Card2(id = "card-2")))

        assertFalse(service.isAnyDefaultCardSet())
        service.setDefaultCard(token)
        assertTrue(service.isAnyDefaultCardSet())
        assertTrue(service.isDefaultCardSet(token))

        service.unsetDefaultCard()
        assertFalse(service.isAnyDefaultCardSet())
        assertFalse(service.isDefaultCardSet(token))
    }

    @Test
    fun deletingRemovesTheCardAndAnUnknownCardGivesTheGatewayError() = runBlocking {
        val service = CardManagerIntegrationService()

        assertEquals(digitalCardId, service.deleteCard(digitalCardId))
        assertEquals(emptyList<DigitalCardId?>(), AllCardsRepositoryImpl(CardManager2(), service).getAllCards())

        try {
            service.deleteCard(digitalCardId)
            fail("an unknown card can't be deleted")
        } catch (e: MobileGatewayException) {
            assertEquals(MGErrorCode.UNKNOWN_DIGITAL_CARD_ID, e.error.sdkErrorCode)
        }
    }
}
