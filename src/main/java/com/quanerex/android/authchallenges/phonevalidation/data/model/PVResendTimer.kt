/*
 * States of the resend control: counting down seconds, ready, or blocked.
 */
package com.quanerex.android.authchallenges.phonevalidation.data.model

sealed class PVResendTimer {
    class PVResendCountdown(val seconds: Long) : PVResendTimer()
    class PVResendReady : PVResendTimer()
    class PVResendBlocked : PVResendTimer()
}
