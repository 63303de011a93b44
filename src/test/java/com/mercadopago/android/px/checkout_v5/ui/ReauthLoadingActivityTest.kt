package com.mercadopago.android.px.checkout_v5.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.mercadopago.android.px.internal.core.PxContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The reauthentication loading screen reads the withdraw sent by the web checkout and returns the
 * operation built for the native reauthentication.
 */
@RunWith(RobolectricTestRunner::class)
class ReauthLoadingActivityTest {

    @Test
    fun `the loading screen returns the withdraw operation`() {
        PxContextHolder.instance.setContext(RuntimeEnvironment.getApplication())
        val params = """{"operation_id":"op-7","withdraw":{"total_amount":120.5,"withdraw_id":"w-3"}}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), ReauthLoadingActivity::class.java)
            .putExtra("reauth_params", params)
        val controller = Robolectric.buildActivity(ReauthLoadingActivity::class.java, intent)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val activity = controller.setup().get()

        val deadline = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertTrue(activity.isFinishing)
        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        @Suppress("DEPRECATION")
        val operation = shadow.resultIntent.getSerializableExtra("px_builder") as OperationInformation
        assertEquals("op-7", operation.operationId)
        assertEquals("w-3", operation.withdraw!!.id)
        assertEquals(0, operation.withdraw!!.withdrawAmount.compareTo(java.math.BigDecimal("120.5")))
    }
}
