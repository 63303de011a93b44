/*
 * Keeps one date per useCase in the preferences of SharedPreferencesStorage: setCurrentTime writes
 * it as a yyyy-MM-dd string, and getCurrentTime parses it back through DateUtils2.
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
    override fun getCurrentTime(): Date? {
        // The key is useCase followed by current_time with no separator; for example, useCase pin
        // gives pincurrent_time.
        val timeStamp = preferences.getString("${useCase}current_time", "")

        // A missing or empty entry means no date was stored, so null is returned without parsing.
        if (timeStamp.isNullOrEmpty()) return null

        return dateUtils.parseDate(timeStamp, "yyyy-MM-dd")
    }

    override fun setCurrentTime(timeStamp: Date) {
        // Only year, month and day are written, so any time of day in timeStamp is lost.
        preferences.edit()
            .putString(
                "${useCase}current_time",
                dateUtils.formatDate(timeStamp, "yyyy-MM-dd")
            ).apply()
    }

    companion object {
    }
}
