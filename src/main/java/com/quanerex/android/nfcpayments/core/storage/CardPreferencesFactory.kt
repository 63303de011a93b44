/*
 * Builds a new SharedPreferencesCardStorage from the given Context on every create call, with
 * nothing cached between calls.
 */
package com.quanerex.android.nfcpayments.core.storage

import android.content.Context
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesCardStorage

object CardPreferencesFactory {
    fun create(context: Context): SharedPreferencesCardStorage {
        return SharedPreferencesCardStorage(context)
    }
}
