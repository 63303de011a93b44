/*
 * Gives every subclass the same private shared preferences file. Keys from all storages therefore
 * share one namespace and must not collide.
 */
package com.quanerex.android.nfcpayments.core.storage.sharedpreferences

import android.content.Context
import android.content.SharedPreferences

open class SharedPreferencesStorage(context: Context) {

    val preferences: SharedPreferences =
        context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

    private companion object {
        const val SHARED_PREFERENCES_NAME = "NfcPayments_SharedPreferences"
    }
}
