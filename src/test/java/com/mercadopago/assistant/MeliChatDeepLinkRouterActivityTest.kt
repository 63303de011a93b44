package com.mercadopago.assistant

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A chat link on the app's own web host opens the chat in the assistant; any other link goes home. */
@RunWith(RobolectricTestRunner::class)
class MeliChatDeepLinkRouterActivityTest {

    private fun route(link: String): Uri? {
        val activity = Robolectric.buildActivity(
            MeliChatDeepLinkRouterActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse(link))
        ).setup().get()
        assertTrue(activity.isFinishing)
        return shadowOf(activity).nextStartedActivity.data
    }

    @Test
    fun `a chat link opens the chat page in the assistant's web view with its parameters`() {
        val routed = route("https://WWW.wallet-ar.example/cx/meli-chat/42?topic=card#top")!!

        assertEquals("gadgets", routed.host)
        assertEquals("/assistant-shortcut", routed.path)
        val webview = Uri.parse(routed.getQueryParameter("url"))
        assertEquals("webview", webview.host)
        assertEquals("gone", webview.getQueryParameter("bar_visibility"))
        assertEquals("https://www.wallet-ar.example/cx/meli-chat/42?topic=card", webview.getQueryParameter("url"))
    }

    @Test
    fun `a link with another scheme, host or path goes home`() {
        for (link in listOf(
            "http://www.wallet-ar.example/cx/meli-chat",
            "https://www.other.example/cx/meli-chat",
            "https://www.wallet-ar.example/account"
        )) {
            assertEquals(link, Uri.parse("mercadopago://home"), route(link))
        }
    }
}
