package com.mercadopago.android.moneyout.features.tecban.map.view

import android.provider.Settings
import android.view.View
import com.mercadopago.android.moneyout.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The ATM map's location screen opens, and its button takes the user to the app's settings page and closes. */
@RunWith(RobolectricTestRunner::class)
class EnableLocationActivityTest {

    @Test
    fun `the settings button opens the app's details settings and closes the screen`() {
        val activity = Robolectric.buildActivity(EnableLocationActivity::class.java).setup().get()
        assertEquals(activity.getString(R.string.moneyout_tecban_map_title), activity.supportActionBar?.title)

        activity.findViewById<View>(R.id.show_configurations_button)!!.performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        assertEquals("package:" + activity.packageName, started.dataString)
        assertTrue(activity.isFinishing)
    }
}
