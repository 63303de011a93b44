package com.mercadopago.android.px.checkout_v5.core.data.mobile_action.reauth

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.ccapcommons.communication.CommunicationEventBus
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import com.quanerex.android.mobile_actions.core.handler.TestActionHandlers
import com.mercadopago.android.px.checkout_v5.core.ReauthModelEvent
import com.mercadopago.android.px.checkout_v5.core.ReauthRequestEventHandler
import com.mercadopago.android.px.checkout_v5.core.domain.model.ReauthResult
import com.mercadopago.android.px.checkout_v5.ui.ReauthLoadingActivity
import com.mercadopago.android.px.internal.core.PxContextHolder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The px/reauth_validation link opens the reauthentication loading screen with the link's body as
 * JSON and ends with the result that screen publishes.
 */
@RunWith(RobolectricTestRunner::class)
class ReauthActionHandlerTest {

    @Test
    fun `the reauth link opens the loading screen and returns its result`() {
        TestActionHandlers.register()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val host = controller.setup().get()
        PxContextHolder.instance.setContext(host.application)

        val body = Bundle().apply {
            putString("operation_id", "op-5")
            putBundle("withdraw", Bundle().apply { putString("withdraw_id", "w-1") })
        }
        val pending = MainScope().async {
            ActionExecutor.execute(ActionClient(host, true), "walletapp://px/reauth_validation", body)
        }

        // The action waits for the loading screen's result on the event bus.
        val deadline = System.currentTimeMillis() + 10_000
        while (CommunicationEventBus.events.subscriptionCount.value == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val started: Intent = shadowOf(host).nextStartedActivity
        assertEquals(ReauthLoadingActivity::class.java.name, started.component!!.className)
        val params = started.getStringExtra("reauth_params")!!
        assertTrue(params, params.contains("\"operation_id\":\"op-5\"") && params.contains("\"withdraw_id\":\"w-1\""))

        val reauthResult = ReauthResult(securityRequested = true, reauthResult = null)
        ReauthRequestEventHandler.publishReauthRequestEvent(ReauthModelEvent(Result.success(reauthResult)))
        while (!pending.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        @Suppress("OPT_IN_USAGE")
        val result = pending.getCompleted()
        assertTrue(result.toString(), result.isSuccess)
        assertEquals(reauthResult, result.getOrNull())
    }
}
