/*
 * Returns a fresh SharedPreferencesModeStorage for the given Context on each create call, with
 * nothing cached here.
 */
package com.quanerex.android.nfcpayments.core.storage

import android.content.Context
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesModeStorage

object LukPreferencesFactory {
    fun create(context: Context): SharedPreferencesModeStorage {
        return SharedPreferencesModeStorage(context)
    }
}
