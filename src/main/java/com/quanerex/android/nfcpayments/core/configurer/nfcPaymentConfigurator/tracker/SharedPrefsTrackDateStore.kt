/*
 * Compares strings stored in shared preferences under a track's key against today's local date or
 * a given value, to tell whether that track is due or has changed.
 */
package com.quanerex.android.nfcpayments.core.configurer.nfcPaymentConfigurator.tracker

import android.content.Context
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesStorage
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal open class SharedPrefsTrackDateStore(context: Context) : SharedPreferencesStorage(context) {

    /**
     * A track that was never stored, or was stored on any earlier day, counts as due.
     */
    fun isTrackDue(track: String) = preferences.getString(track, "") != todayDate()

    fun isTrackValueChanged(value: String, track: String) = preferences.getString(track, "") != value

    companion object {
        internal fun todayDate(): String {
            val calendar = Calendar.getInstance()
            // Uses the default locale, so stored dates only match if they were written in this
            // same format and locale.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            return sdf.format(calendar.time)
        }
    }
}
