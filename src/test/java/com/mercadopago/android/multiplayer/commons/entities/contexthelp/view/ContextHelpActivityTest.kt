package com.mercadopago.android.multiplayer.commons.entities.contexthelp.view

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The transfers' context-help screen hands its help page on to the web view engine. */
@RunWith(RobolectricTestRunner::class)
class ContextHelpActivityTest {

    @Test
    fun `the help page of the link is opened in the web view engine`() {
        val help = "https://www.paysite.com.mx.example/help/16824"
        val link = Uri.parse("mercadopago://webview/?url=" + Uri.encode(help))

        val activity = Robolectric.buildActivity(ContextHelpActivity::class.java, Intent(Intent.ACTION_VIEW, link)).create().get()

        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("webview2", opened.data?.authority)
        assertEquals(help, opened.data?.getQueryParameter("url"))
        assertTrue(activity.isFinishing)
    }
}
