/*
 * Receives the broadcasts that the SMS Retriever sends to this app. On a successful retrieval it
 * takes the first four- or six-digit number from the message and republishes it as a Bundle on the
 * SmsUtilsHolder topic through DataDispatcher. SmsDetectionStartAction registers INSTANCE,
 * SmsStopAction unregisters it, and SmsCodeListenerAction consumes the published code.
 */
package com.quanerex.android.authchallenges.phonevalidation.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import java.util.regex.Pattern

/**
 * The private constructor leaves INSTANCE as the only object, so the start and stop actions
 * register and unregister the same receiver.
 */
class SmsRetrieverReceiver private constructor() : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        with(intent) {
            if (this != null && SmsRetriever.SMS_RETRIEVED_ACTION == action) {
                val extras = extras
                val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status?
                val statusCode = status?.statusCode

                if (statusCode == CommonStatusCodes.SUCCESS) {
                    val message = extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String?
                    message?.let {
                        // For "Code 123456" the match is 123456. A five-digit run such as 12345
                        // yields 1234, because the optional group needs two more digits.
                        val pattern = Pattern.compile("([0-9]{4}([0-9]{2})?)") //get number of 4 or 6 digits
                        val matcher = pattern.matcher(message)
                        if (matcher.find()) {
                            matcher.group(0)?.let {
                                val bundle = Bundle()
                                // This key must match the one that SmsCodeListenerAction.onEvent
                                // reads.
                                bundle.putString("pv_registration_message", it)
                                // Publishes the extracted code for SmsCodeListenerAction.
                                DataDispatcher.putSticky(bundle, SmsUtilsHolder.EVENT_TOPIC)
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        val INSTANCE = SmsRetrieverReceiver()
    }
}
