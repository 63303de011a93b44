package com.quanerex.android.authdevicegrant.devicegrant.devicegrantlanding.ui.activity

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
import org.robolectric.shadows.ShadowLooper

/** The device grant landing opens a site page in the web view; any other destination closes it. */
@RunWith(RobolectricTestRunner::class)
class DeviceGrantLandingActivityTest {

    private fun land(link: String): DeviceGrantLandingActivity {
        val activity = Robolectric.buildActivity(
            DeviceGrantLandingActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse(link))
        ).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun `a site page opens in the web view with the asked engine`() {
        val page = "https://www.store-ar.example/device-grant/confirm?code=12"
        val activity = land("exampleapp://device-grant?url=" + Uri.encode(page) + "&webkit-engine=1")

        val opened = shadowOf(activity).nextStartedActivity.data!!
        assertEquals("webview", opened.host)
        assertEquals(page, opened.getQueryParameter("url"))
        assertEquals("1", opened.getQueryParameter("webkit-engine"))
    }

    @Test
    fun `a page off the sites, or not over https, closes the landing`() {
        for (page in listOf("https://www.other.example/device-grant", "http://www.store-ar.example/device-grant")) {
            val activity = land("exampleapp://device-grant?url=" + Uri.encode(page))

            assertNull(page, shadowOf(activity).nextStartedActivity)
            assertTrue(page, activity.isFinishing)
        }
    }
}
