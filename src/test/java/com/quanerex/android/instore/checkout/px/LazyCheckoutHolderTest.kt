package com.quanerex.android.instore.checkout.px

import android.app.Activity
import com.mercadopago.android.px.core.MercadoPagoCheckout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The lazy launcher builds the checkout and opens the checkout screen with the in-store request code. */
@RunWith(RobolectricTestRunner::class)
class LazyCheckoutHolderTest {

    @Test
    fun `a checkout with something to pay opens the checkout screen for a result`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val builder = MercadoPagoCheckout.b.c("public-key", "intent-1")

        LazyCheckoutHolder().launcher.launch(PxCheckoutStarter(builder, activity))

        val started = shadowOf(activity).nextStartedActivityForResult
        assertNotNull(started)
        assertEquals(PXConfigurationUtils.CHECKOUT_REQUEST_CODE, started.requestCode)
        assertEquals(
            "com.mercadopago.android.px.internal.features.checkout.CheckoutActivity",
            started.intent.component?.className
        )
    }

    @Test
    fun `a checkout with nothing to pay goes to the failure branch`() {
        var failed = false
        val starter = object : com.mercadopago.android.px.core.b(MercadoPagoCheckout.a("public-key", null as String?, null)) {
            override fun b(mercadoPagoCheckout: MercadoPagoCheckout) {
                failed = true
            }
            override fun e(mercadoPagoCheckout: MercadoPagoCheckout) = Unit
        }

        LazyCheckoutHolder().launcher.launch(starter)

        assertEquals(true, failed)
    }
}
