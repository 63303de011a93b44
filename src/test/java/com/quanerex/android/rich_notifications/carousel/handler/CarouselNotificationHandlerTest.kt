package com.quanerex.android.rich_notifications.carousel.handler

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.quanerex.android.rich_notifications.carousel.type.CarouselNotification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Tapping a carousel notification opens the link of the card on show, with the campaign's tracking. */
@RunWith(RobolectricTestRunner::class)
class CarouselNotificationHandlerTest {

    @Test
    fun `the card on show opens its link with the campaign parameters`() {
        val payload = Bundle().apply {
            putString("news_id", "news-9")
            putInt("current_card", 1)
            putString("tool", "push")
            putString("word", "sale")
            putString("referrer", "carousel")
            putString(
                "carousel_cards",
                """[{"type":"picture","url":"mercadopago://first","picture":"https://img.example/1.png"},
                    {"type":"picture","url":"mercadopago://second?id=2","picture":"https://img.example/2.png"}]"""
            )
        }
        val activity = Robolectric.buildActivity(
            CarouselNotificationHandler::class.java,
            Intent().putExtra("carousel_notification_instance", CarouselNotification(payload))
        ).setup().get()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Uri.parse("mercadopago://second?id=2&tool=push&word=sale&referrer=carousel"), opened.data)
        assertTrue(opened.getBooleanExtra("FROM_NOTIFICATION", false))
        assertTrue(activity.isFinishing)
    }
}
