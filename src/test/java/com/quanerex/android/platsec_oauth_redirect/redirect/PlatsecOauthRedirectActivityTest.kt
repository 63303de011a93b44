package com.quanerex.android.platsec_oauth_redirect.redirect

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The open-banking redirect opens the auth page, with the link's path and query, in a webview. */
@RunWith(RobolectricTestRunner::class)
class PlatsecOauthRedirectActivityTest {

    @Test
    fun `a redirect link opens the auth page with its path and query`() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PlatsecOauthRedirectActivity::class.java)
            .setData(Uri.parse("mercadopago://platsec_oauth_redirect/authorize?state=a b&code=7"))
        val activity = Robolectric.buildActivity(PlatsecOauthRedirectActivity::class.java, intent).create().get()

        activity.supportFragmentManager.executePendingTransactions()
        @Suppress("DEPRECATION")
        val uri = activity.supportFragmentManager.fragments.single().requireArguments().getParcelable<Uri>("args_uri")!!
        assertEquals(activity.deeplinkUri, uri)
        assertEquals("payments", uri.scheme)
        assertEquals("webview", uri.host)
        assertEquals("https://auth.payments.example/authorize?state=a+b&code=7", uri.getQueryParameter("url"))
    }
}
