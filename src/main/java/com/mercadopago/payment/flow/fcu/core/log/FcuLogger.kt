/*
 * Wraps android.util.Log for the payment flow. Most methods log under one fixed tag, and debug and
 * error also have overloads that take the caller's tag. Several methods are same-level aliases:
 * log and info, warn and warning, logError and single-argument error use.
 */
package com.mercadopago.payment.flow.fcu.core.log

import android.util.Log

/**
 * The payment flow's log: each message goes to logcat under the given tag, or under FCU_LOG when
 * none is given.
 */
object FcuLogger {

    /**
     * This is the tag used by every method that takes no tag parameter.
     */
    private const val TAG: String = "FCU_LOG"

    @JvmStatic
    fun log(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun info(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun warn(message: String) {
        Log.w(TAG, message)
    }

    @JvmStatic
    fun warning(message: String) {
        Log.w(TAG, message)
    }

    @JvmStatic
    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }

    @JvmStatic
    fun error(throwable: Throwable, message: String?) {
        // A null message is logged as an empty string, so Log.e always receives a non-null text
        // alongside the throwable's stack trace.
        Log.e(TAG, message.orEmpty(), throwable)
    }

    @JvmStatic
    fun logError(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun logException(throwable: Throwable, message: String?) {
        Log.e(TAG, message.orEmpty(), throwable)
    }
}
