package com.quanerex.android.flow_orchestrator.startup.entrypoint

import android.content.Intent
import android.net.Uri
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The startup entry point (mercadopago://startup): with no session it sends the user to login. */
@RunWith(RobolectricTestRunner::class)
class StartupEntrypointActivityTest {

    @Test
    fun `logged out, startup goes to login`() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mercadopago://startup?origin=SPLASH_SCREEN"))
        val activity = Robolectric.buildActivity(StartupEntrypointActivity::class.java, intent).setup().get()
        var next: Intent? = null
        // the view model publishes the deeplink from a coroutine
        repeat(50) {
            if (next == null) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
                next = shadowOf(activity.application).nextStartedActivity
            }
        }
        assertNotNull(next)
        assertEquals("exampleapp://login?origin=DEEPLINK_ENTRYPOINT", next!!.dataString)
    }
}
