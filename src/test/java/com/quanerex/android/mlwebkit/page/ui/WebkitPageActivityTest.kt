package com.quanerex.android.mlwebkit.page.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.quanerex.webkit_configurer.WebKitConfigurer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The page screen loads, in its web view, the app page that its link names. */
@RunWith(RobolectricTestRunner::class)
class WebkitPageActivityTest {

    private fun webViewIn(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { webViewIn(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    @Test
    fun `the link's page is loaded`() {
        // as the Application's configurers do before any screen starts
        WebKitConfigurer().configure(RuntimeEnvironment.getApplication())
        val link = Uri.parse("mercadopago://webview/?url=" + Uri.encode("https://www.paysite.com.mx.example/help?topic=3"))

        val activity = Robolectric.buildActivity(WebkitPageActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        // the page is checked and loaded after the screen starts
        val deadline = System.currentTimeMillis() + 10_000
        var loaded: String? = null
        while (loaded == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            loaded = webViewIn(activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl }
        }
        assertEquals("https://www.paysite.com.mx.example/help?topic=3", loaded)
    }
}
