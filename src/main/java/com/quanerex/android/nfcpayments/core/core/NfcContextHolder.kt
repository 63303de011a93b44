/*
 * Wraps an Android Context in a holder class with an empty companion object.
 */
package com.quanerex.android.nfcpayments.core.core

import android.content.Context

class NfcContextHolder(val context: Context) {
    companion object
}
