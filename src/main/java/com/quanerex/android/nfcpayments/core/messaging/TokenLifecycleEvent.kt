/*
 * Open token lifecycle event that passes its name up to NfcConstraintEvent.
 */
package com.quanerex.android.nfcpayments.core.messaging

open class TokenLifecycleEvent(tokenLifecycleEventName: String) : NfcConstraintEvent(tokenLifecycleEventName)
