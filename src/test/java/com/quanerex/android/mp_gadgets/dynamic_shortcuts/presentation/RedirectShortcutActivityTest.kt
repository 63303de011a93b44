package com.quanerex.android.mp_gadgets.dynamic_shortcuts.presentation

import android.content.Intent
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A home-screen shortcut opens its deeplink inside the app, and the redirect screen closes. */
@RunWith(RobolectricTestRunner::class)
class RedirectShortcutActivityTest {

    private val application = RuntimeEnvironment.getApplication()

    private fun launch(intent: Intent): RedirectShortcutActivity =
        Robolectric.buildActivity(RedirectShortcutActivity::class.java, intent).setup().get()

    @Test
    fun `a shortcut opens its link in this app and the screen closes`() {
        val intent = Intent(application, RedirectShortcutActivity::class.java)
            .putExtra("shortcut_link", "mercadopago://home")
            .putExtra("shortcut_id", "home")

        val activity = launch(intent)

        val opened = shadowOf(application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("mercadopago://home"), opened.data)
        assertEquals(application.packageName, opened.`package`)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `without a shortcut id nothing is opened and the screen closes`() {
        val intent = Intent(application, RedirectShortcutActivity::class.java)
            .putExtra("shortcut_link", "mercadopago://home")

        val activity = launch(intent)

        assertNull(shadowOf(application).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }
}
