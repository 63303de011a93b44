package com.quanerex.android.notifications.handlers

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.quanerex.android.notifications.types.DeepLinkingNotification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Tapping a notification opens the screen its link names; a tap without a readable notification opens nothing. */
@RunWith(RobolectricTestRunner::class)
class NotificationContentHandlerTest {

    private fun tap(intent: Intent): NotificationContentHandler =
        Robolectric.buildActivity(NotificationContentHandler::class.java, intent).setup().get()

    @Test
    fun `a deep link notification opens its screen`() {
        val payload = Bundle().apply {
            putString("url", "mercadopago://startup")
            putString("news_id", "news-1")
            putString("page_id", "page-7")
        }
        val activity = tap(Intent().putExtra("notification_instance", DeepLinkingNotification(payload)))

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Uri.parse("mercadopago://startup"), opened.data)
        assertEquals("page-7", opened.getStringExtra("page_id"))
        assertTrue(opened.getBooleanExtra("FROM_NOTIFICATION", false))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `a tap without a notification only closes`() {
        val activity = tap(Intent().putExtra("news_id", "news-1"))

        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }
}
