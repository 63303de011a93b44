/*
 * Keeps a clock offset in preferences: a server timestamp in milliseconds becomes a stored
 * whole-second delta, which is then added to the local or fixed clock. Reads and writes of the
 * delta hold ActivityStorage.lock.
 */
package com.quanerex.android.security_two_fa.totpinapp.core

import android.content.Context
import com.quanerex.android.security_two_fa.totpinapp.persistence.ActivityStorage
import java.util.Date

class OtpTimeSync(
    private val otpPreferences: ActivityStorage,
    private val fixedDate: Date? = null
) {
    fun currentTimeSeconds(): Long {
        val now = (fixedDate ?: Date()).time / 1000
        val delta = synchronized(ActivityStorage.lock) {
            // Until a delta has been stored, 0 is returned and local time is used unchanged.
            otpPreferences.preferences().getLong("otp.delta.time", 0)
        }
        return now + delta
    }

    fun setTimeDelta(serverTime: Long) {
        // A server time of 0 leaves the previous delta in place.
        if(serverTime != 0L){
            // Each side is truncated to seconds first, so a server time of 1,060,000 ms against a
            // local 1,000,000 ms gives a delta of 60.
            val delta = serverTime / 1000 - (fixedDate ?: Date()).time / 1000
            synchronized(ActivityStorage.lock) {
                otpPreferences.preferences().edit().putLong("otp.delta.time", delta).apply()
            }
        }
    }

    companion object {
        val sharedModule: (ActivityStorage) -> OtpTimeSync = { OtpTimeSync(it) }

        /** The clock over the context's TOTP preferences (see TimeManagerFactory). */
        @JvmField
        val creator: (Context) -> OtpTimeSync = TimeManagerFactory
    }

}
