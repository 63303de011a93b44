/*
 * Combines the SharedPreferencesStorage base, built from an Android Context, with
 * LocalStorageKeys, and adds no members of its own.
 */
package com.quanerex.android.nfcpayments.payments.data.datasource.local.storage

import android.content.Context
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesStorage

internal class PaymentsSharedPreferencesStorage(context: Context) : SharedPreferencesStorage(context),
    LocalStorageKeys {

    companion object
}
