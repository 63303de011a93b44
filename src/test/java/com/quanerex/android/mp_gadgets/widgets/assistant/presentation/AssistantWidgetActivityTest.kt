package com.quanerex.android.mp_gadgets.widgets.assistant.presentation

import android.content.Intent
import android.net.Uri
import com.quanerex.android.crab_di_android.android.application.AndroidContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Tapping a button of the home-screen assistant widget opens the app, and the trampoline closes. */
@RunWith(RobolectricTestRunner::class)
class AssistantWidgetActivityTest {

    private val application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AndroidContextHolder.context = application
    }

    @Test
    fun `a widget button tapped while logged out opens the logged-out home and the screen closes`() {
        val intent = Intent(application, AssistantWidgetActivity::class.java)
            .putExtra("widget_deeplink", "mercadopago://instore/scan_qr?from=bank_widget_mvp&item_id=qr_code")
            .putExtra("widget_button_id", "qr_code")
            .putExtra("widget_id", "bank_widget_mvp")

        val activity = Robolectric.buildActivity(AssistantWidgetActivity::class.java, intent).setup().get()

        val opened = shadowOf(application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("mercadopago://home?from=assistant_widget&item_id=unlogged_state"), opened.data)
        assertEquals(application.packageName, opened.`package`)
        assertTrue(activity.isFinishing)
    }
}
