package com.quanerex.android.loyalty.common.activities

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The loyalty redirect opens the url it is given only when it points at a trusted host or deep link. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyBrowserActivityTest {

    private fun redirect(url: String): LoyaltyBrowserActivity =
        Robolectric.buildActivity(
            LoyaltyBrowserActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://loyalty/redirect?url=" + Uri.encode(url)))
        ).setup().get()

    @Test
    fun `a trusted host and a webview deep link are opened`() {
        for (url in listOf("https://offers.mx.shop.example/week", "pay://webview?url=x")) {
            val activity = redirect(url)

            assertEquals(Uri.parse(url), shadowOf(activity).nextStartedActivity.data)
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun `an untrusted host, a look-alike host and another deep link are not opened`() {
        for (url in listOf("https://evil.example/mx.shop.example", "https://mx.shop.example.evil.com", "pay://home")) {
            val activity = redirect(url)

            assertNull(url, shadowOf(activity).nextStartedActivity)
            assertTrue(activity.isFinishing)
        }
    }
}
