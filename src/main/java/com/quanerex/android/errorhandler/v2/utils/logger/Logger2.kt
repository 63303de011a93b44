package com.quanerex.android.errorhandler.v2.utils.logger

import android.util.Log

/**
 * The SDK's log: messages go to logcat under one tag.
 */
class Logger2 : ErrorLogger {

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun error(message: String, throwable: Throwable? = null) {
        Log.e(TAG, message, throwable)
    }

    private companion object {
        const val TAG = "ErrorHandler"
    }
}
