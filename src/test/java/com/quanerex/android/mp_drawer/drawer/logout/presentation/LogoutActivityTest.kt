package com.quanerex.android.mp_drawer.drawer.logout.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.common.PushAction
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.mp_drawer.drawer.action.DrawerActionHandler
import com.quanerex.android.mp_drawer.drawer.logout.domain.LogoutModal
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The drawer's logout link opens the confirmation modal with the link's texts; cancelling closes it. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class LogoutActivityTest {

    private fun open(deeplink: String): LogoutActivity {
        // the drawer runs the action from the screen that shows it
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val uri = Uri.parse(deeplink)
        // the router hands the link to the handler registered for its host and path
        val factory = DrawerActionHandler().actions.single { it.first == uri.path }.second
        val push = factory(uri, Bundle()) as PushAction
        // the push switches to the main thread, so the looper runs until the action is done
        val action = MainScope().async { ActionExecutor.execute(ActionClient(host, true), push) }
        val deadline = System.currentTimeMillis() + 10_000
        while (!action.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        action.getCompleted().getOrThrow()
        val pushed: Intent = shadowOf(host).nextStartedActivity
        assertEquals(LogoutActivity::class.java.name, pushed.component!!.className)
        return Robolectric.buildActivity(LogoutActivity::class.java, pushed).setup().get()
    }

    @Test
    fun `the link's texts fill the modal and cancelling closes it`() {
        val activity = open("mercadopago://mp_drawer/logout?title=Leave&message=Sure&confirm=Yes&cancel=No")

        val state = activity.viewModel.getState() as FujiViewState.Ready<LogoutScreenState>
        assertEquals(LogoutModal("Leave", "Sure", "Yes", "No"), state.state.modal)

        activity.viewModel.onEvent(LogoutEvent.Dismiss)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `a link without a confirm text shows the error state`() {
        val activity = open("mercadopago://mp_drawer/logout?title=Leave&cancel=No")

        assertTrue(activity.viewModel.getState() is FujiViewState.Error)
    }
}
