package com.quanerex.android.authchallenges.commons.webview

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The challenges landing webview opens its page with the default page parameters filled in. */
@RunWith(RobolectricTestRunner::class)
class ChallengesWebViewLandingActivityTest {

    @Test
    fun `a landing link opens the page with its defaults and keeps the values it has`() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChallengesWebViewLandingActivity::class.java)
            .setData(Uri.parse("mercadopago://auth/challenges/landing?url=https%3A%2F%2Fauth.example%2Fchallenge&bar_title=Verify"))
        val controller = Robolectric.buildActivity(ChallengesWebViewLandingActivity::class.java, intent)
        val app = RuntimeEnvironment.getApplication()
        controller.get().setTheme(app.resources.getIdentifier("AndesTheme", "style", app.packageName))
        val activity = controller.create().get()

        activity.supportFragmentManager.executePendingTransactions()
        @Suppress("DEPRECATION")
        val uri = activity.supportFragmentManager.fragments.single().requireArguments().getParcelable<Uri>("args_uri")!!
        assertEquals("https://auth.example/challenge", uri.getQueryParameter("url"))
        assertEquals("Verify", uri.getQueryParameter("bar_title"))
        assertEquals("true", uri.getQueryParameter("container_transparent"))
        assertEquals("false", uri.getQueryParameter("use_web_title"))
        assertEquals("back", uri.getQueryParameter("bar_left_button_style"))
        assertEquals("none", uri.getQueryParameter("authentication_mode"))
        assertEquals(2, activity.extendsPageConfig().nativeActions.size)
    }
}
