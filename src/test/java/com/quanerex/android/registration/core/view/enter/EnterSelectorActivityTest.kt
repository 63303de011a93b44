package com.quanerex.android.registration.core.view.enter

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** With no session and no remembered user, entering the app opens registration with the link's origin. */
@RunWith(RobolectricTestRunner::class)
class EnterSelectorActivityTest {

    @Test
    fun `a new user is sent to registration with the origin and the selector leaves`() {
        val activity = Robolectric.buildActivity(
            EnterSelectorActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("meli://enter?origin=promo"))
        ).setup().get()

        assertEquals(Uri.parse("meli://registration/?origin=promo"), shadowOf(activity).nextStartedActivity.data)
        assertTrue(activity.isFinishing)
    }
}
