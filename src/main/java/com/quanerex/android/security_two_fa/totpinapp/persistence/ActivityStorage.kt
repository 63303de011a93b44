package com.quanerex.android.security_two_fa.totpinapp.persistence

import android.content.Context
import android.content.SharedPreferences

/**
 * The TOTP-in-app preferences of the given context: the clock delta (OtpTimeSync) and the device
 * group id (GroupIdProvider). Readers and writers that must not interleave hold [lock].
 */
class ActivityStorage(context: Context) {

    private val context: Context = context.applicationContext ?: context

    fun preferences(): SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    companion object {
        private const val PREFERENCES_NAME = "totp_in_app_preferences"

        @JvmField
        val lock = Any()
    }
}
