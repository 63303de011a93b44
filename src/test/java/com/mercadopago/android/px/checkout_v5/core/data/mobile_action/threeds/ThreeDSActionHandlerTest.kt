package com.mercadopago.android.px.checkout_v5.core.data.mobile_action.threeds

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import com.quanerex.android.mobile_actions.core.handler.TestActionHandlers
import com.mercadopago.android.px.internal.core.PxContextHolder
import com.mercadopago.android.px.internal.di.PxDependencyLocator
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The three_ds/card_holder_authenticator link reads the web checkout's transaction, registers its
 * session and product, and without a configured 3DS SDK fails with the use case's error.
 */
@RunWith(RobolectricTestRunner::class)
class ThreeDSActionHandlerTest {

    @Test
    fun `the card holder authenticator link fails without 3DS parameters`() = runBlocking {
        TestActionHandlers.register()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val host = controller.setup().get()
        PxContextHolder.instance.setContext(host.application)

        val body = Bundle().apply {
            putString("cardTokenId", "tok-1")
            putString("purchaseAmount", "150.50")
            putBundle("card", Bundle().apply {
                putString("cardholderName", "Ana Perez")
                putString("paymentMethod", "master")
            })
            putBundle("currency", Bundle().apply {
                putString("id", "ARS")
                putInt("decimalPlaces", 2)
            })
            putString("siteId", "MLA")
            putString("pxSessionId", "px-session-9")
            putString("productId", "prod-2")
        }

        val result = ActionExecutor.execute(
            ActionClient(host, true),
            "walletapp://three_ds/card_holder_authenticator",
            body,
        )

        assertTrue(result.isFailure)
        val error = result.exceptionOrNull()
        assertTrue(error.toString(), error is CardHolderAuthenticatorError)
        assertEquals("USE_CASE_ERROR: Missing authentication params", error!!.message)
        val configuration = PxDependencyLocator.getInstance().configurationModule
        assertEquals("px-session-9", configuration.trackingRepository.getSessionId())
        assertEquals("checkout_steps", configuration.trackingRepository.checkoutType)
        assertEquals("prod-2", configuration.productIdProvider.productId())
    }
}
