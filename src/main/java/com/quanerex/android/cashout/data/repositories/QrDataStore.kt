/*
 * Wraps a SharedPreferences instance and passes it to u.q, together with the fixed key and the
 * given QR string.
 */
package com.quanerex.android.cashout.data.repositories

import android.content.SharedPreferences
import com.google.firebase.perf.config.u

class QrDataStore(private val sharedPreferences: SharedPreferences) {

    companion object {
        private const val KEY_QR_DATA = "cashout_qr_data"
    }

    fun saveQrData(qrData: String) {
        u.q(sharedPreferences, KEY_QR_DATA, qrData)
    }
}
