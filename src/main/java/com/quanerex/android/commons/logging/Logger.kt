/*
 * Writes to the Android device log at info, debug, warning or error level. The one-argument forms
 * use the fixed tag "App", and the two-argument forms take the tag from the caller.
 */
package com.quanerex.android.commons.logging

/**
 * Writes messages to the device log, under the given tag or the app's one.
 */
object Logger {

    private const val TAG = "App"

    @JvmStatic
    fun log(message: Any?) {
        // A null message is written as an empty string rather than the text "null", because
        // orEmpty is applied after the safe call.
        android.util.Log.i(TAG, message?.toString().orEmpty())
    }

    @JvmStatic
    fun log(tag: String, message: String?) {
        android.util.Log.i(tag, message.orEmpty())
    }

    @JvmStatic
    fun debug(message: Any?) {
        android.util.Log.d(TAG, message?.toString().orEmpty())
    }

    @JvmStatic
    fun debug(tag: String, message: String?) {
        android.util.Log.d(tag, message.orEmpty())
    }

    @JvmStatic
    fun warn(message: Any?) {
        android.util.Log.w(TAG, message?.toString().orEmpty())
    }

    @JvmStatic
    fun warn(tag: String, message: String?) {
        android.util.Log.w(tag, message.orEmpty())
    }

    @JvmStatic
    fun error(message: Any?) {
        android.util.Log.e(TAG, message?.toString().orEmpty())
    }

    @JvmStatic
    fun error(tag: String, message: String?) {
        android.util.Log.e(tag, message.orEmpty())
    }

    @JvmStatic
    fun error(message: String?, throwable: Throwable?) {
        // Log.e also writes the throwable's stack trace after the message, always under the fixed
        // tag.
        android.util.Log.e(TAG, message.orEmpty(), throwable)
    }
}
