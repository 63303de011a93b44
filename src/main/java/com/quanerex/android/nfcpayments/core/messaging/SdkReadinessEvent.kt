/*
 * Open SDK readiness event that passes its name up to NfcConstraintEvent.
 */
package com.quanerex.android.nfcpayments.core.messaging

open class SdkReadinessEvent(sdkReadinessEventName: String) : NfcConstraintEvent(sdkReadinessEventName)
