/*
 * Binds SharedPreferencesStorage, built from the given context, to the TrackRegister interface
 * without adding members.
 */
package com.quanerex.android.nfcpayments.core.storage.trackRegister

import android.content.Context
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesStorage

class TrackRegisterStorage(
    context: Context
) : SharedPreferencesStorage(
    context
), TrackRegister {

    companion object {}
}
