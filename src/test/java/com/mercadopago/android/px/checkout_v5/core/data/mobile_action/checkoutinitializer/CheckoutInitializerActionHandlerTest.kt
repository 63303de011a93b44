package com.mercadopago.android.px.checkout_v5.core.data.mobile_action.checkoutinitializer

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import com.quanerex.android.mobile_actions.core.handler.TestActionHandlers
import com.mercadopago.android.px.internal.core.PxContextHolder
import com.mercadopago.android.px.internal.di.PxDependencyLocator
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URLEncoder

/**
 * The px-checkout/init link opens the web checkout's deep link with the checkout url, to which the
 * new px session id is added, and registers the session for tracking.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutInitializerActionHandlerTest {

    @Test
    fun `the init link opens the web checkout with the session url`() = runBlocking {
        TestActionHandlers.register()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val host = controller.setup().get()
        PxContextHolder.instance.setContext(host.application)

        val checkoutUrl = "https://checkout.example.com/steps?id=cho-1&flow=flow-7&product_id=prod-3"
        val webDeeplink = "walletapp://webview/?authentication_mode=required"
        val result = ActionExecutor.execute(
            ActionClient(host, true),
            "walletapp://px-checkout/init?checkout_web_deeplink=" + URLEncoder.encode(webDeeplink, "UTF-8") +
                "&url=" + URLEncoder.encode(checkoutUrl, "UTF-8"),
        )

        assertTrue(result.toString(), result.isSuccess)
        val started: Intent = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        val opened = started.data!!
        assertEquals("webview", opened.host)
        assertEquals("required", opened.getQueryParameter("authentication_mode"))
        val sessionUrl = Uri.parse(opened.getQueryParameter("url"))
        assertEquals("cho-1", sessionUrl.getQueryParameter("id"))
        val pxSessionId = sessionUrl.getQueryParameter("px_session_id")
        assertNotNull(pxSessionId)
        assertEquals("visible", sessionUrl.getQueryParameter("amount_visibility"))
        val trackingRepository = PxDependencyLocator.getInstance().configurationModule.trackingRepository
        assertEquals(pxSessionId, trackingRepository.getSessionId())
        assertEquals("flow-7", trackingRepository.getFlowId())
        assertEquals("prod-3", PxDependencyLocator.getInstance().configurationModule.productIdProvider.productId())
    }
}
