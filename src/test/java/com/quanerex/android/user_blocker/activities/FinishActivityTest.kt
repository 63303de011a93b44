package com.quanerex.android.user_blocker.activities

import android.content.Intent
import android.net.Uri
import com.quanerex.android.user_blocker.R
import com.quanerex.android.user_blocker.utils.NavigationState2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** When the user blocker's shield finishes, the screen it held back resumes, or home opens. */
@RunWith(RobolectricTestRunner::class)
class FinishActivityTest {

    private fun finishShield(): FinishActivity =
        Robolectric.buildActivity(FinishActivity::class.java).setup().get()

    @Test
    fun `the held-back screen resumes and the blocker state is cleared`() {
        val heldBack = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://activities"))
        NavigationState2.getInstance().apply {
            pendingIntent = heldBack
            isLocked = true
        }

        val activity = finishShield()

        val resumed = shadowOf(activity).nextStartedActivity
        assertEquals(Uri.parse("exampleapp://activities"), resumed.data)
        assertTrue(resumed.getBooleanExtra("EXTRA_BLOCK_CALLBACK", false))
        assertEquals(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
            resumed.flags and (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        )
        assertNull(NavigationState2.getInstance().pendingIntent)
        assertFalse(NavigationState2.getInstance().isLocked)
    }

    @Test
    fun `with nothing held back home opens in a fresh task`() {
        NavigationState2.getInstance().pendingIntent = null

        val activity = finishShield()

        val home = shadowOf(activity).nextStartedActivity
        assertEquals(Uri.parse(activity.getString(R.string.user_blocker_home_deeplink)), home.data)
        assertEquals(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            home.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }
}
