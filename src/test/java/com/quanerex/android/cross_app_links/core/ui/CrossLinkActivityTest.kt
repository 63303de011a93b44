package com.quanerex.android.cross_app_links.core.ui

import android.content.Intent
import android.net.Uri
import com.quanerex.android.cross_app_links.configurator.CrossAppLinksConfigurator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A link from another app opens the deep link it carries, when its scheme is the app's own. */
@RunWith(RobolectricTestRunner::class)
class CrossLinkActivityTest {

    @Before
    fun configure() {
        CrossAppLinksConfigurator().configure(RuntimeEnvironment.getApplication())
    }

    private fun open(link: String): CrossLinkActivity =
        Robolectric.buildActivity(
            CrossLinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse(link))
        ).setup().get()

    @Test
    fun `an app deep link is opened and the screen closes`() {
        val activity = open("https://link.example/cross?deeplink=" + Uri.encode("mercadopago://startup") + "&from=partner")

        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("mercadopago", opened.data?.scheme)
        assertEquals("startup", opened.data?.host)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `an app deep link that no screen handles sends the user to the store`() {
        open("https://link.example/cross?deeplink=" + Uri.encode("mercadopago://nowhere"))

        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("market", opened.data?.scheme)
    }

    @Test
    fun `a deep link of an unknown scheme is not opened`() {
        open("https://link.example/cross?deeplink=" + Uri.encode("other://home"))

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
