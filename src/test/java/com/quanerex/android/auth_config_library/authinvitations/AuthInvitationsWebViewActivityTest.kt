package com.quanerex.android.auth_config_library.authinvitations

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The auth invitations screen opens the invitation URL in a webkit page with hidden bar and login. */
@RunWith(RobolectricTestRunner::class)
class AuthInvitationsWebViewActivityTest {

    @Test
    fun `an invitation link opens its webview page in the container`() {
        val link = "https://auth.example/invitations/accept?code=42"
        val intent = Intent(RuntimeEnvironment.getApplication(), AuthInvitationsWebViewActivity::class.java)
            .setData(Uri.parse(link))
        val activity = Robolectric.buildActivity(AuthInvitationsWebViewActivity::class.java, intent).create().get()

        activity.supportFragmentManager.executePendingTransactions()
        val fragment = activity.supportFragmentManager.fragments.single()
        @Suppress("DEPRECATION")
        val uri = fragment.requireArguments().getParcelable<Uri>("args_uri")!!
        assertEquals("mercadopago", uri.scheme)
        assertEquals("webview", uri.host)
        assertEquals(link, uri.getQueryParameter("url"))
        assertEquals("required", uri.getQueryParameter("authentication_mode"))
        assertEquals("gone", uri.getQueryParameter("bar_visibility"))
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun `without a link the screen closes`() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AuthInvitationsWebViewActivity::class.java)
        val activity = Robolectric.buildActivity(AuthInvitationsWebViewActivity::class.java, intent).create().get()
        assertTrue(activity.isFinishing)
    }
}
