package com.quanerex.android.credits.ui_components.components.helpers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The reauth proxy screen starts reauth for the operation it gets and hands the result back to its caller's receiver. */
@RunWith(RobolectricTestRunner::class)
class ReauthProxyActivityTest {

    @Test
    fun `reauth is launched and its result goes to the receiver`() {
        var received: Int? = null
        val receiver = object : ResultReceiver(Handler(Looper.getMainLooper())) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                received = resultCode
            }
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), ReauthProxyActivity::class.java)
            .putExtra("KEY_RESULT_RECEIVER", receiver)
            .putExtra("KEY_OPERATION_INFORMATION", OperationInformation("op-1"))

        val proxy = Robolectric.buildActivity(ReauthProxyActivity::class.java, intent).setup().get()
        val started = shadowOf(proxy).nextStartedActivityForResult
        assertNotNull(started)
        assertEquals(1221, started.requestCode)
        assertEquals("op-1", (started.intent.getSerializableExtra("operation.information") as OperationInformation).operationId)

        shadowOf(proxy).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        ShadowLooper.idleMainLooper()
        assertEquals(Activity.RESULT_OK, received)
        assertTrue(proxy.isFinishing)
    }
}
