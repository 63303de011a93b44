package com.quanerex.android.congrats.di.modules

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import com.quanerex.android.congrats.di.resolver.DependencyResolverHolder
import com.quanerex.android.congrats.model.feedbackscreen.FeedbackModel
import com.quanerex.android.congrats.model.feedbackscreen.ScreenType
import com.quanerex.android.congrats.model.row.message.MessageRow
import com.quanerex.android.congrats.v2.presentation.FeedbackScreenActivity
import com.quanerex.android.crab_di_android.android.application.AndroidContextHolder
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import com.quanerex.android.mobile_actions.core.handler.TestActionHandlers
import com.quanerex.android.mp3.components.view.FujiViewState
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The feedback screen link with a model (walletapp://ccap/feedback_screen/with_model) parses the
 * model and opens the feedback screen with it; the screen then starts showing that model.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackScreenModuleActionHandlerTest {

    @Before
    fun setUp() {
        AndroidContextHolder.context = RuntimeEnvironment.getApplication()
        // The congrats string lookups start with the dependency resolver (the app resolves them
        // before any congrats flow runs).
        DependencyResolverHolder.getResolver().stringLookupProvider
    }

    @Test
    fun `the feedback screen link with a model opens the feedback screen showing it`() {
        TestActionHandlers.register()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val model = """
            {"screen_type": "REJECTED",
             "header": {"title": "Listo", "thumbnail": {},
                        "action": {"type": "DEEPLINK", "deeplink": "mercadopago://home"}},
             "body": [{"type": "MESSAGE", "text": "Tu pago se acreditó"}]}
        """.trimIndent()
        val args = Bundle().apply {
            putString("model", model)
            putBoolean("animated", false)
        }

        val pending = MainScope().async {
            ActionExecutor.execute(ActionClient(host, true), "walletapp://ccap/feedback_screen/with_model", args)
        }
        val deadline = System.currentTimeMillis() + 10_000
        while (!pending.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        @Suppress("OPT_IN_USAGE")
        val result = pending.getCompleted()
        assertTrue(result.toString(), result.isSuccess)

        val intent = shadowOf(host).nextStartedActivity
        assertEquals(FeedbackScreenActivity::class.java.name, intent.component?.className)
        assertFalse(intent.getBooleanExtra("animated", true))
        @Suppress("DEPRECATION")
        val shown = intent.getParcelableExtra<FeedbackModel>("feedback_data")
        assertNotNull(shown)
        assertEquals(ScreenType.Rejected, shown!!.screenType)
        assertEquals("Listo", shown.header.title)
        assertEquals("Tu pago se acreditó", (shown.body!!.single() as MessageRow).text)

        // The screen itself opens with that model and stays up.
        val screen = Robolectric.buildActivity(FeedbackScreenActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screen.isFinishing)
        val state = screen.viewModel.getState()
        assertTrue(state.toString(), state is FujiViewState.Ready)
        assertEquals("Listo", (state as FujiViewState.Ready).state.feedbackModel.header.title)
    }
}
