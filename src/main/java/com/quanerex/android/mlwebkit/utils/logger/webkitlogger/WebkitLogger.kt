package com.quanerex.android.mlwebkit.utils.logger.webkitlogger

import android.util.Log
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogCategory
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogLevel
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogModule

/**
 * Writes the webkit logs of one module to the Android log. The tag names the module, the line
 * names the category and, when given, the details after the message.
 */
class WebkitLogger internal constructor(private val module: WebkitLogModule) {

    private val tag: String = "Webkit/${module.name}"

    // Java callers (CoreLogger, ComponentLogger) call it under its plain name.
    @JvmName("log")
    internal fun log(
        level: WebkitLogLevel,
        category: WebkitLogCategory,
        message: String,
        details: Map<String, Any?>? = null,
    ) {
        val line = buildString {
            append('[').append(category.category).append("] ").append(message)
            if (!details.isNullOrEmpty()) append(' ').append(details)
        }
        when (level) {
            WebkitLogLevel.ERROR -> Log.e(tag, line)
            WebkitLogLevel.SUCCESS -> Log.i(tag, line)
            WebkitLogLevel.VERBOSE -> Log.v(tag, line)
        }
    }

    /** A message without level or category, logged as verbose. */
    fun log(message: String) {
        Log.v(tag, message)
    }

    fun info(message: String) {
        Log.i(tag, message)
    }

    fun warn(message: String) {
        Log.w(tag, message)
    }

    fun error(message: String) {
        Log.e(tag, message)
    }

    /** An error with the throwable that caused it. */
    fun error(throwable: Throwable?, message: String) {
        Log.e(tag, message, throwable)
    }
}
