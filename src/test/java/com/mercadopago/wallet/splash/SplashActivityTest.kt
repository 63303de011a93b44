package com.mercadopago.wallet.splash

import android.content.Intent
import com.quanerex.android.authentication.SingleSignOnActivity
import com.quanerex.authentication_configurer.AuthenticationConfigurator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The launcher screen, with no session on the device, first asks the sign-on screen for a session shared by a sibling app. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun `a logged-out start asks for a shared session`() {
        // what the Application's configurers do for authentication before any screen starts
        AuthenticationConfigurator().configure(RuntimeEnvironment.getApplication())

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var asked: Intent? = null
        for (i in 0 until 50) {
            ShadowLooper.idleMainLooper()
            asked = shadowOf(splash).nextStartedActivity
            if (asked != null) break
            Thread.sleep(100)
        }

        assertNotNull(asked)
        assertEquals(SingleSignOnActivity::class.java.name, asked!!.component?.className)
        assertEquals(RuntimeEnvironment.getApplication().packageName, asked.`package`)
    }
}
