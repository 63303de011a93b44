/*
 * Implements AutomaticLukUnlockStore on top of a SharedPreferencesStorage built from the Context,
 * and adds only an empty companion object.
 */
package com.quanerex.android.nfcpayments.core.storage.automaticLukUnlock

import android.content.Context
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesStorage

class AutomaticLukUnlockImpl(context: Context) :
    SharedPreferencesStorage(context),
    AutomaticLukUnlockStore {

    companion object {
    }
}
