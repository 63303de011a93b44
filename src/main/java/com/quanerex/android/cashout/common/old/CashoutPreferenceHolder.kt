/*
 * Holds a QrDataStore privately and declares only an empty companion.
 */
package com.quanerex.android.cashout.common.old

import com.quanerex.android.cashout.data.repositories.QrDataStore

class CashoutPreferenceHolder(private val cashoutPreference: QrDataStore) {

    companion object
}
