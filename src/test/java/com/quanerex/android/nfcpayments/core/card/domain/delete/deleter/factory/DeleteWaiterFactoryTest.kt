package com.quanerex.android.nfcpayments.core.card.domain.delete.deleter.factory

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardState
import com.welrotec.mfs.mwsdk.dcm.d as SdkDigitizedCard
import com.welrotec.mfs.mwsdk.dcm.g as SdkCards
import com.welrotec.mfs.mwsdk.dcm.h as SdkCardState
import com.quanerex.android.crab_di_android.android.application.AndroidContextHolder
import com.quanerex.android.nfcpayments.core.card.model.CardDeleteResult
import com.quanerex.android.nfcpayments.core.messaging.TokenDeletedEvent
import com.quanerex.android.nfcpayments.core.model.DigitalCardId
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.remote.configuration.keepnite.FixedFeatureFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A card deleted through the factory's push-waiting deleter: the SDK drops the card, and the wait ends
 * with SUCCESS once the token-deleted event has come.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteWaiterFactoryTest {

    private val app = RuntimeEnvironment.getApplication()
    private val digitalCardId = DigitalCardId("dc-t1")

    @Before
    fun setUp() {
        AndroidContextHolder.context = app
        FeatureFlagChecker.setProvider(
            FixedFeatureFlags(mapOf("multi_token_room_enabled" to true, "multi_token_cache_feature_flag" to true))
        )
        SdkCards.provision(SdkDigitizedCard("tok-t1", digitalCardId.id, emptyList(), SdkCardState(DigitalizedCardState.ACTIVE, 5, "2027-01-31", false)))
    }

    @After
    fun tearDown() {
        SdkCards.remove(digitalCardId.id)
        FeatureFlagChecker.clean()
    }

    @Test
    fun `the wait deleter deletes the card and returns success on the token deleted event`() = runBlocking(Dispatchers.IO) {
        val deleter = DeleteWaiterFactory.createWaitDeleter(app)
        // The event may come before the wait starts; the deleter keeps it.
        deleter.onEvent(TokenDeletedEvent())

        assertEquals(CardDeleteResult.SUCCESS, deleter.deleteAndWait(digitalCardId))
        assertFalse("the SDK no longer holds the card", SdkCards.remove(digitalCardId.id))
    }
}
