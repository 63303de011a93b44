package com.quanerex.android.user_blocker.activities

import android.content.Intent
import android.net.Uri
import com.quanerex.webkit_configurer.WebKitConfigurer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The user blocker's link screen opens an outside web page in the in-app browser and an app link as it is. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    @Before
    fun configureWebKit() {
        // as the Application's configurers do before any screen starts
        WebKitConfigurer().configure(RuntimeEnvironment.getApplication())
    }

    private fun open(url: String): Uri {
        val activity = Robolectric.buildActivity(
            WebViewActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://user-blocker/webview?url=" + Uri.encode(url)))
        ).setup().get()
        assertTrue(activity.isFinishing)
        return shadowOf(activity).nextStartedActivity.data!!
    }

    @Test
    fun `an outside web page opens in the in-app browser`() {
        val opened = open("https://help.other.example/blocked?case=7")

        assertEquals("in-app-browser", opened.authority)
        assertEquals("https://help.other.example/blocked?case=7", opened.getQueryParameter("url"))
        assertEquals("2", opened.getQueryParameter("webkit-engine"))
    }

    @Test
    fun `an app link opens as it is`() {
        assertEquals(Uri.parse("exampleapp://home"), open("exampleapp://home"))
    }
}
