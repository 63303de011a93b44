/*
 * Two singleton events that tell a failed authentication from a cancelled one.
 */
package com.quanerex.android.nfcpayments.core.payment.model

sealed class KeyguardTriggerEvent {
    object AuthenticationFailedEvent : KeyguardTriggerEvent()
    object AuthenticationCancelledEvent : KeyguardTriggerEvent()
}
