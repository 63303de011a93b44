/*
 * Binds the shared preferences file to ReauthOndemandTokenizationSwitchStore; the class adds no
 * members of its own.
 */
package com.quanerex.android.nfcpayments.core.storage.reauthOndemandTokenizationSwitch

import android.content.Context
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesStorage

class SharedPreferencesReauthOndemandTokenizationSwitchStorage(context: Context) :
    SharedPreferencesStorage(context), ReauthOndemandTokenizationSwitchStore {

    companion object
}
