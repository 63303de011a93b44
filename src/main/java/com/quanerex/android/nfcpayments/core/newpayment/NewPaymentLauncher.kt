/*
 * Holds an Android Context behind an internal constructor, with an empty companion object.
 */
package com.quanerex.android.nfcpayments.core.newpayment

import android.content.Context

class NewPaymentLauncher internal constructor(private val context: Context) {

    companion object
}
