package com.quanerex.android.instore.framework.mobileactions

import android.net.Uri
import com.quanerex.android.instore.core.di.AppComponent
import com.quanerex.android.instore.core.di.ProviderSingleton
import com.quanerex.android.mobile_actions.core.base.ActionClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The checkout_data_checkout action builds its flow-time measurer through the in-store component
 * (ProviderSingleton -> AppComponent), which caches the four flow-time use cases; a link without
 * its open_amount_request fails before any request is sent.
 */
@RunWith(RobolectricTestRunner::class)
class ISCheckoutDataCheckoutMobileActionTest {

    @Test
    fun `a link without store response fails, and the component keeps its flow-time use cases`() {
        val context = RuntimeEnvironment.getApplication()
        val client = ActionClient(context, true)
        val link = Uri.parse("mercadopago://instore/checkout_data_checkout?amount=150.50&currency=ARS&pressed_button=continue")

        val first = runBlocking { ISCheckoutDataCheckoutMobileAction(link).execute(client) }
        assertTrue(first.isFailure)
        assertEquals("store_response can not be null", first.exceptionOrNull()?.message)

        val component = ProviderSingleton.getProvider(context) as AppComponent
        val base = component.flowTimeBase
        assertNotNull(base)
        assertNotNull(component.flowTimeDomain)
        assertNotNull(component.flowTimeIntent)
        assertNotNull(component.flowTimeFinish)

        // A second run reuses the component's use cases instead of building new ones.
        val second = runBlocking { ISCheckoutDataCheckoutMobileAction(link).execute(client) }
        assertTrue(second.isFailure)
        assertSame(component, ProviderSingleton.getProvider(context))
        assertSame(base, component.flowTimeBase)
    }
}
