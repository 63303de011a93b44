/*
 * Triggered by an alarm broadcast, it posts a locally built push on the EventBus as if a wallet
 * notification had arrived, then schedules the next alarm. A fixed JSON command is Base64-encoded
 * into the notification bundle's data key and wrapped in NfcPushNotification. That is placed in
 * the push bundle with event_type ARRIVE, the only type NfcNotificationReceiver acts on.
 */
package com.quanerex.android.nfcpayments.core.messaging.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Base64
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.messaging.NfcPushPayload
import com.quanerex.android.nfcpayments.core.messaging.notification.wallet.NfcPushNotification
import com.quanerex.android.nfcpayments.core.tokenization.domain.EnrollmentPushHandler

class FakePushAlarm(private val nfcFakePushSender: NfcPushPayload = NfcPushPayload()) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        Log.debug("FakePushAlarm")
        val getNextCommand = """{
  "sender": "CPS",
  "action": "CPS:GetNextCommand",
  "conversationId": "0"
}""".toByteArray()
        val walletData = Base64.encodeToString(getNextCommand, Base64.DEFAULT)
        val notificationBundle = nfcFakePushSender.notificationBundle.apply {
            putString("data", walletData)
        }

        val notification = NfcPushNotification(notificationBundle)
        val pushBundle = nfcFakePushSender.pushBundle.apply {
            putParcelable("event_notification", notification)
            putCharSequence("event_type", "ARRIVE")
            putCharSequence("push_type", "fake_push")
        }
        EventBus.post("notification_event", pushBundle)

        // The event is posted even when context is null, but rescheduling needs a context and is
        // skipped without one.
        context?.let { EnrollmentPushHandler.create(it).fakePushAlarmManager.schedule() }
    }

}
