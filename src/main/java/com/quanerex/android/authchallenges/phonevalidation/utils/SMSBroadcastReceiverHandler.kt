package com.quanerex.android.authchallenges.phonevalidation.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * SMSBroadcastReceiverHandler is a BroadcastReceiver that handles the SMS messages
 * broadcasted by the Android framework.
 * It checks if the intent action is "com.google.android.gms.auth.api.phone.SMS_RETRIEVED",
 * and if the status code is "SUCCESS".
 * It then extracts the SMS message from the intent extras and matches it with a regex pattern
 * that looks for 4 or 6 digits.
 * If a match is found, it publishes the token in a bundle to the "pv_sms_retriever_event"
 * topic through DataDispatcher.
 *
 * This class uses the Google Play Services Auth API to retrieve the SMS message.
 *
 * @constructor Creates a new instance of SMSBroadcastReceiverHandler.
 */
class SMSBroadcastReceiverHandler : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null && ACTION_SMS_RETRIEVED == intent.action) {
            val extras = intent.extras
            // If the extras are missing or hold no status, the status is null and nothing is
            // published.
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status?
            if (status?.statusCode == CommonStatusCodes.SUCCESS) {
                // If the intent has no message, nothing is published; the cast below assumes the
                // message is a String.
                intent.extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE)
                    ?.let {
                        // Four digits plus an optional two more, so a 6-digit code is taken whole:
                        // "code 123456" gives 123456, and "12345" gives 1234.
                        val tokenPattern = "([0-9]{4}([0-9]{2})?)"
                        val pattern: Pattern = Pattern.compile(tokenPattern)
                        val matcher: Matcher = pattern.matcher(it as String)
                        // Only the first digit run is used; later codes in the same message are
                        // ignored.
                        if (matcher.find()) {
                            matcher.group(0)
                                ?.let { token ->
                                    val tokenCode = Bundle().apply {
                                        putString("pv_registration_message", token)
                                    }
                                    // Subscribers to this topic read the code under the
                                    // pv_registration_message key.
                                    DataDispatcher.publish(
                                        "pv_sms_retriever_event",
                                        tokenCode
                                    )
                                }
                        }
                    }
            }
        }
    }

    companion object {
        private const val ACTION_SMS_RETRIEVED = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED"
    }
}
