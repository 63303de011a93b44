/*
 * Keeps a private QrDataStore and declares only an empty companion object.
 */
package com.quanerex.android.cashout.common.old

import com.quanerex.android.cashout.data.repositories.QrDataStore

class CashoutPreferenceStore(private val cashoutPreference: QrDataStore) {

    companion object
}
