/*
 * Implements NfcCoreMarker on SharedPreferencesStorage, handing the date string, the preferences
 * and a fixed key to u.q.
 */
package com.quanerex.android.nfcpayments.core.core

import android.content.Context
import com.google.firebase.perf.config.u
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesStorage

class NfcUpdateTokenStorageImpl(context: Context) :
    SharedPreferencesStorage(context = context), NfcCoreMarker {

    override fun saveLastTimeUpdatedToken(date: String) {
        u.q(preferences, LAST_TIME_UPDATED_TOKEN, date)
    }

    companion object {
        /**
         * The date string is passed under this key; other readers of the value must use the same
         * key.
         */
        private const val LAST_TIME_UPDATED_TOKEN = "last_time_updated_token"
    }
}
