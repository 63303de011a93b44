/*
 * Gives payment status code its own SharedPreferencesStorage subclass, adding no behaviour beyond
 * the Context-based parent.
 */
package com.quanerex.android.nfcpayments.core.core.paymentstatus.validation

import android.content.Context
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesStorage

class PaymentStatusPreferences(context: Context) : SharedPreferencesStorage(context) {

    companion object
}
