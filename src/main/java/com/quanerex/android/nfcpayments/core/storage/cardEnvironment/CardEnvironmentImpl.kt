/*
 * Implements CardEnvironmentStore on a SharedPreferencesStorage built from the given Context, and
 * adds only an empty companion object.
 */
package com.quanerex.android.nfcpayments.core.storage.cardEnvironment

import android.content.Context
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesStorage

class CardEnvironmentImpl(context: Context) : SharedPreferencesStorage(context), CardEnvironmentStore {
    companion object {
    }
}
