/*
 * Opens the app-private SharedPreferences file named NfcPayments_SharedPreferences once per
 * instance, and leaves the class open so subclasses can build on it.
 */
package com.quanerex.android.nfcpushprovisioning.core.storage

import android.content.Context
import android.content.SharedPreferences

open class NfcPaymentsStorage(context: Context) {

    val preferences: SharedPreferences =
        context.getSharedPreferences(
            "NfcPayments_SharedPreferences",
            Context.MODE_PRIVATE
        )
}
