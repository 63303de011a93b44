package com.mercadopago.android.isp.point.entrypoint

import android.os.Bundle
import com.mercadopago.payment.flow.fcu.qr.SellerNotification
import com.quanerex.android.notifications.NotificationsSingleton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Once point is configured, a QR payment push is built as the seller's notification by the app's dispatcher. */
@RunWith(RobolectricTestRunner::class)
class PointConfigureTest {

    @Test
    fun `a qr payment push becomes a seller notification`() {
        PointConfigure().configure(RuntimeEnvironment.getApplication())
        val payload = Bundle().apply {
            putString("notification_type", "qr_payment_received")
            putString("external_reference", "order-7")
        }
        val notification = NotificationsSingleton.getManager().createNotification(payload)
        assertEquals("order-7", (notification as SellerNotification).externalReference)
    }
}
