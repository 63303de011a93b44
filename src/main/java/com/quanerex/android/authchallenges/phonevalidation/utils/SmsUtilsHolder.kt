package com.quanerex.android.authchallenges.phonevalidation.utils

/**
 * Helper that holds data useful for sms retriever actions.
 */
class SmsUtilsHolder {
    companion object {
        /**
         * The receiver publishes on this topic and SmsCodeListenerAction subscribes to it.
         */
        val EVENT_TOPIC = "pv_sms_retriever_event"
    }
}
