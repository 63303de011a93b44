/*
 * Builds the ongoing notification shown while the payment foreground service runs. On API 27 and
 * above it first registers a payment channel whose name comes from resources, then binds the
 * builder to the channel ID "Payment Service"; on older levels it uses the builder without a
 * channel. Both paths then get the same icon, title, message and priority.
 */
package com.quanerex.android.nfcpayments.core.utils

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.quanerex.android.mp_gadgets.widgets.assistant.core.pinning.PinningHelper
import com.quanerex.android.nfcpayments.core.NfcDrawables
import com.quanerex.android.nfcpayments.core.NfcStrings

object ForegroundNotificationFactory {

    fun createForegroundNotification(context: Context): Notification {
        val notificationBuilder: NotificationCompat.Builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            androidx.compose.ui.text.android.b.D()
            val channel = PinningHelper.createPaymentChannel(
                context.getString(NfcStrings.nfcpayments_core_notification_service_channel)
            )
            val notificationManager = context.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            // Creating a channel with an existing ID only updates it, so calling this for every
            // notification adds no duplicates.
            notificationManager.createNotificationChannel(channel)

            NotificationCompat.Builder(context, "Payment Service")
        } else {
            NotificationCompat.Builder(context)
        }

        // Not auto-cancelled, so tapping does not remove it, and it is flagged as an ongoing
        // event.
        notificationBuilder.setAutoCancel(false)
        notificationBuilder.setOngoing(true)
        notificationBuilder.setSmallIcon(NfcDrawables.nfcpayments_core_notification_icon)
        notificationBuilder.setContentTitle(
            context.getString(NfcStrings.nfcpayments_core_app_name)
        )
        notificationBuilder.setContentText(
            context.getString(NfcStrings.nfcpayments_core_foreground_service_message)
        )
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
        return notificationBuilder.build()
    }
}
