/*
 * Exposes the shared preferences file through StorageAccess without adding members.
 */
package com.quanerex.android.nfcpayments.core.storage.sharedpreferences

import android.content.Context
import com.quanerex.android.nfcpayments.core.storage.StorageAccess

class SharedPreferencesDefaultNfcStorage(context: Context) :
    SharedPreferencesStorage(context), StorageAccess
