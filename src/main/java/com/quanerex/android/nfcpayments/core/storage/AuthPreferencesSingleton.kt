/*
 * Creates one SharedPreferencesNfcSDKCompatibilityStorage on the first getInstance call and
 * returns that same object on every later call; any Context passed later is ignored.
 */
package com.quanerex.android.nfcpayments.core.storage

import android.content.Context
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesNfcSDKCompatibilityStorage

object AuthPreferencesSingleton {
    private var cachedPreferences: SharedPreferencesNfcSDKCompatibilityStorage? = null

    fun getInstance(context: Context): SharedPreferencesNfcSDKCompatibilityStorage {
        if (cachedPreferences == null) {
            cachedPreferences = SharedPreferencesNfcSDKCompatibilityStorage(context)
        }
        return cachedPreferences!!
    }
}
