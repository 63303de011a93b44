/*
 * A closed set of three singleton initialization outcomes, none carrying any data.
 */
package com.quanerex.android.nfcpayments.core.initialization.cps.domain

internal sealed class CpsInitOutcome {
    object Standby : CpsInitOutcome()
    object Pending : CpsInitOutcome()
    object Completed : CpsInitOutcome()
}
