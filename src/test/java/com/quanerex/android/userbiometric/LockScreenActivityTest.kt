package com.quanerex.android.userbiometric

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The lock screen asks for the device's own credential when the device has one, and hands back the answer. */
@RunWith(RobolectricTestRunner::class)
class LockScreenActivityTest {

    private fun keyguardSecure(secure: Boolean) {
        val keyguard = RuntimeEnvironment.getApplication().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        shadowOf(keyguard).setIsKeyguardSecure(secure)
        shadowOf(keyguard).setIsDeviceSecure(secure)
    }

    @Test
    fun `a secured device is asked for its credential and the answer is handed back`() {
        keyguardSecure(true)
        val activity = Robolectric.buildActivity(LockScreenActivity::class.java).setup().get()

        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `a device without a lock is not asked`() {
        keyguardSecure(false)
        val activity = Robolectric.buildActivity(LockScreenActivity::class.java).setup().get()

        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }
}
