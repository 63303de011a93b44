package com.quanerex.android.transfers_components.core.mobileactions

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import com.quanerex.android.mobile_actions.core.handler.TestActionHandlers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The transfer-component/navigate link opens its deeplink parameter, clearing the stack by default. */
@RunWith(RobolectricTestRunner::class)
class TransfersComponentsActionHandlerTest {

    @Test
    fun `the navigate link opens the wrapped deeplink on a cleared stack`() = runBlocking {
        TestActionHandlers.register()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val host = controller.setup().get()

        val result = ActionExecutor.execute(
            ActionClient(host, true),
            "walletapp://transfer-component/navigate?deeplink=" + Uri.encode("walletapp://transfer/hub?from=tco"),
        )

        assertTrue(result.isSuccess)
        val started: Intent = shadowOf(host).nextStartedActivity
        assertEquals("walletapp://transfer/hub?from=tco", started.dataString)
        assertEquals(host.packageName, started.`package`)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
