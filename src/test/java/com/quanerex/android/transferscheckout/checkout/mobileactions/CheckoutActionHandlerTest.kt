package com.quanerex.android.transferscheckout.checkout.mobileactions

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import com.quanerex.android.crab_di_android.android.application.AndroidContextHolder
import com.quanerex.android.mobile_actions.core.handler.TestActionHandlers
import com.quanerex.android.transferscheckout.checkout.data.model.CheckoutErrorDataDTO
import com.quanerex.android.transferscheckout.checkout.presentation.CheckoutInitializerErrorActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * transfer/checkout-pre-builder runs its target deeplink with the amount context added, and fails
 * without a target.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutActionHandlerTest {

    @Test
    fun `the pre-builder runs its target link and refuses a missing one`() = runBlocking {
        TestActionHandlers.register()
        val client = ActionClient(RuntimeEnvironment.getApplication(), true)

        val result = ActionExecutor.execute(
            client,
            "walletapp://transfer/checkout-pre-builder?amount=150&currency=ARS&deeplink=" +
                Uri.encode("walletapp://greeting/say?name=ana"),
        )
        val missing = ActionExecutor.execute(client, "walletapp://transfer/checkout-pre-builder?amount=150")

        assertTrue(result.isSuccess)
        assertTrue(missing.isFailure)
        assertEquals("Missing 'deeplink' parameter", missing.exceptionOrNull()!!.message)
    }

    @Test
    fun `the initializer opens its error screen when the checkout service cannot be reached`() = runBlocking {
        TestActionHandlers.register()
        AndroidContextHolder.context = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val host = controller.setup().get()

        val result = ActionExecutor.execute(
            ActionClient(host, true),
            "walletapp://transfer/checkout-initializer?flow_id=fl-1&journey_id=jr-1",
        )

        assertTrue(result.isFailure)
        val started: Intent = shadowOf(host).nextStartedActivity
        assertEquals(CheckoutInitializerErrorActivity::class.java.name, started.component!!.className)
        val errorData = started.getSerializableExtra("error_data") as CheckoutErrorDataDTO
        assertEquals("jr-1", errorData.journeyId)
        assertEquals("fl-1", errorData.flowId)
    }
}
