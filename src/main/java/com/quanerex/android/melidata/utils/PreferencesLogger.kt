package com.quanerex.android.melidata.utils

/**
 * Logs failures to read or write the library's shared preferences through the library's logger.
 */
object PreferencesLogger {

    @JvmStatic
    fun log(message: String, error: Throwable?) = MelidataLogger.error(message, error)
}
