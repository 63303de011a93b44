package com.quanerex.android.authentication

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener2
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The secret key relay asks the sibling app's sign-on screen for the shared key and publishes what it answers. */
@RunWith(RobolectricTestRunner::class)
class SingleSecretKeyActivityTest {

    @Test
    fun `the sibling app is asked and its key is published`() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.quanerex" })
        val published = mutableListOf<ByteArray?>()
        val listener = EventListener2 { published += it.getByteArray("auth_secret_bundle_key") }
        DataDispatcher.subscribe("auth_secret_key", listener)

        val activity = Robolectric.buildActivity(SingleSecretKeyActivity::class.java).setup().get()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.quanerex", request.intent.component?.packageName)
        assertEquals(SingleSignOnActivity::class.java.canonicalName, request.intent.component?.className)

        val key = byteArrayOf(1, 2, 3, 4)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("secret_key", key))
        DataDispatcher.unsubscribe("auth_secret_key", listener)

        assertEquals(1, published.size)
        assertArrayEquals(key, published[0])
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `without the sibling app nothing is asked and the relay closes`() {
        val activity = Robolectric.buildActivity(SingleSecretKeyActivity::class.java).setup().get()

        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertTrue(activity.isFinishing)
    }
}
