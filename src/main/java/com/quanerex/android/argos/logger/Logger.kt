package com.quanerex.android.argos.logger

import android.util.Log

/**
 * The SDK's diagnostic logger. Nothing is logged until [logLevel] is lowered from NONE; callers
 * check [LogLevel.allows] before building a message.
 */
object Logger {

    private const val TAG = "Argos"

    @Volatile
    var logLevel: LogLevel = LogLevel.NONE

    fun d(message: String) {
        Log.d(TAG, message)
    }
}
