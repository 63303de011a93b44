package com.quanerex.android.singleplayer.billpayments.paymentflow.px.processor

import com.mercadopago.android.px.model.Discount
import com.mercadopago.android.px.model.PaymentData
import com.mercadopago.android.px.model.PaymentMethod
import com.mercadopago.android.px.model.Token
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.remote.configuration.keepnite.FixedFeatureFlags
import com.quanerex.android.singleplayer.billpayments.paymentflow.px.featureflag.FeatureFlag2
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.utility.dto.BodyPaymentData
import com.quanerex.android.singleplayer.billpayments.utility.dto.FinishUtilityBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class PaymentIdempotencyKeyTest {

    @After
    fun tearDown() {
        FeatureFlagChecker.clean()
    }

    @Test
    fun `the key of a bill payment names the bill, the preference, each checkout payment and the journey`() {
        FeatureFlagChecker.setProvider(FixedFeatureFlags(mapOf("sp_journey_id_idempotency_key" to true)))
        val checkoutPayments = listOf(
            PaymentData(
                paymentMethod = PaymentMethod("visa", "Visa", "credit_card"),
                rawAmount = BigDecimal("150.50"),
                token = Token("tok-1", "4242"),
                discount = Discount("d-9", BigDecimal("10")),
            ),
            PaymentData(
                paymentMethod = PaymentMethod("account_money", null, "account_money"),
                rawAmount = BigDecimal("20"),
            ),
        )
        val body = FinishUtilityBody(42L, BodyPaymentData.fromPaymentData(7, checkoutPayments, null, 3))
        val tracker = Tracker()

        val key = PaymentIdempotencyKey(42L, "p1", body, null, object : FeatureFlag2 {}, tracker).buildKey()

        assertNotNull(tracker.journeyId)
        assertEquals(
            "42-p1" +
                "-visa-credit_card-150.50-tok-1-null-null-d-9" +
                "-account_money-account_money-20-null-null-null-null" +
                "-${tracker.journeyId}-null",
            key,
        )
    }
}
