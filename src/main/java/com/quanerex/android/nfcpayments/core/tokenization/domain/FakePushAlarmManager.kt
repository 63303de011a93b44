package com.quanerex.android.nfcpayments.core.tokenization.domain

import android.content.Context
import android.content.Intent
import com.quanerex.android.nfcpayments.core.messaging.notification.FakePushAlarm
import java.util.concurrent.TimeUnit

/**
 * Alarm manager that triggers [FakePushAlarm].
 * 
 * The alarm is scheduled to trigger after 1 minute (60 seconds) and uses request code 1.
 */
internal class FakePushAlarmManager(context: Context) : NfcAlarmManager(context) {

    private val context = context

    override fun createIntent(): Intent {
        return Intent(context, FakePushAlarm::class.java)
    }

    /**
     * 1 minute is 60000 ms after schedule() is called.
     */
    override fun getIntervalMillis(): Long = TimeUnit.MINUTES.toMillis(1)

    /**
     * Request code and intent together identify the alarm. cancel() only matches if these stay the
     * same.
     */
    override fun getRequestCode(): Int = 1
}
