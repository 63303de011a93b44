/*
 * A closed set of singleton actions that the error handlers return. Each action carries a label
 * string identical to its object name.
 */
package com.quanerex.android.nfcpayments.core.initialization.cps.domain

internal sealed class CpsInitAction(val label: String) {
    object WipeAndRetry : CpsInitAction("WipeAndRetry")
    object ReturnSuccess : CpsInitAction("ReturnSuccess")
    object ReturnFailure : CpsInitAction("ReturnFailure")
    object Retry: CpsInitAction("Retry")
    object ReturnInProgress: CpsInitAction("ReturnInProgress")
}
