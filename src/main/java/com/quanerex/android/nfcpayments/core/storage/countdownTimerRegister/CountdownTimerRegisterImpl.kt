/*
 * Keeps one countdown start date per use case in shared preferences, and reports the duration
 * fixed at construction. The key is the use case name joined directly to "current_time", e.g.
 * "wallet_secure_enrollmentcurrent_time". Dates are stored as "yyyy-MM-dd" text, so the time of
 * day is dropped on a round trip.
 */
package com.quanerex.android.nfcpayments.core.storage.countdownTimerRegister

import android.content.Context
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesStorage
import com.quanerex.android.nfcpayments.core.utils.DateUtils2
import java.util.Date

class CountdownTimerRegisterImpl(
    context: Context,
    private val useCase: String,
    private val duration: Int,
    private val dateUtils: DateUtils2 = DateUtils2()
) : SharedPreferencesStorage(context), CountdownTimerRegisterStore {
    /** Start of this register's keys: the use case, e.g. "wallet_secure_enrollment". */
    val keyPrefix: String get() = useCase

    override fun getCurrentTime(): Date? {
        val timeStamp = preferences.getString("${useCase}current_time", "")

        // A missing key and an empty stored value both yield null, meaning no countdown has
        // started.
        if (timeStamp.isNullOrEmpty()) return null

        return DateUtils2.parseDate(timeStamp, "yyyy-MM-dd")
    }

    override fun setCurrentTime(timeStamp: Date) {
        preferences.edit()
            .putString(
                "${useCase}current_time",
                DateUtils2.formatDate(timeStamp, "yyyy-MM-dd")
            ).apply()
    }

    /** The break, in days, a use case waits once its countdown started. */
    override fun getDuration(): Int = duration

    companion object {
    }
}
