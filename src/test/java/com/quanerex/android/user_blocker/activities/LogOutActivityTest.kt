package com.quanerex.android.user_blocker.activities

import android.content.Intent
import android.net.Uri
import com.quanerex.android.user_blocker.R
import com.quanerex.android.user_blocker.utils.NavigationState2
import com.quanerex.android.user_blocker.utils.UserBlockerPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Logging out from the user blocker opens the exit link in a fresh task and resets the blocker. */
@RunWith(RobolectricTestRunner::class)
class LogOutActivityTest {

    @Test
    fun `the exit link opens in a fresh task and the blocker starts over`() {
        NavigationState2.getInstance().apply {
            isLocked = true
            isActive = false
        }

        val activity = Robolectric.buildActivity(LogOutActivity::class.java).setup().get()

        val exit = shadowOf(activity).nextStartedActivity
        assertEquals(Uri.parse(activity.getString(R.string.user_blocker_exit_deeplink)), exit.data)
        val freshTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        assertEquals(freshTask, exit.flags and freshTask)
        assertFalse(NavigationState2.getInstance().isLocked)
        assertTrue(NavigationState2.getInstance().isActive)
        assertFalse(UserBlockerPreferences.getInstance(activity).getBoolean("USER-BLOCKER-ASYNC", true))
    }
}
