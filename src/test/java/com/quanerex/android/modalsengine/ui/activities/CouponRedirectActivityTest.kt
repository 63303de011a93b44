package com.quanerex.android.modalsengine.ui.activities

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A coupon link forwards its trimmed code to the app's coupon input screen and closes. */
@RunWith(RobolectricTestRunner::class)
class CouponRedirectActivityTest {

    @Test
    fun `the coupon code goes on to the coupon input deep link`() {
        val activity = Robolectric.buildActivity(
            CouponRedirectActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("mercadopago://coupon/input?code=%20ABC12%20"))
        ).setup().get()

        assertEquals(Uri.parse("mercadopago://couponold/input?code=ABC12"), shadowOf(activity).nextStartedActivity.data)
        assertTrue(activity.isFinishing)
    }
}
