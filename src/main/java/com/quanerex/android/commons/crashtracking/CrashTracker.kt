package com.quanerex.android.commons.crashtracking

import android.os.Bundle
import com.quanerex.android.app_monitoring.core.AppMonitoring

/**
 * Reports handled exceptions, messages and breadcrumbs to the app's error tracking
 * ([AppMonitoring.errorTracking]).
 */
object CrashTracker {

    /** Reports [exception]. */
    @JvmStatic
    @JvmOverloads
    fun trackException(exception: Throwable, extras: Map<String, Any?>? = null) {
        AppMonitoring.errorTracking.addCustomError(exception, extras.orEmpty())
    }

    /** Reports [exception] with one extra value, [key] = [value]. */
    @JvmStatic
    fun trackException(key: String, value: String?, exception: Throwable) {
        trackException(exception, mapOf(key to value))
    }

    /** Same as [trackException] with one extra. */
    @JvmStatic
    fun trackExceptionWithExtra(key: String, value: String?, exception: Throwable) {
        trackException(key, value, exception)
    }

    /** Same as [trackException] with extras. */
    @JvmStatic
    fun trackExceptionWithData(exception: Throwable, extras: Map<String, Any?>?) {
        trackException(exception, extras)
    }

    /** Same as [trackException]. */
    @JvmStatic
    @JvmOverloads
    fun track(exception: Throwable, extras: Map<String, Any?>? = null) {
        trackException(exception, extras)
    }

    /** Same as [trackException]. */
    @JvmStatic
    fun logException(exception: Throwable) {
        trackException(exception)
    }

    /** Same as [trackException]. */
    @JvmStatic
    fun logError(exception: Throwable) {
        trackException(exception)
    }

    /** Same as [trackException]. */
    @JvmStatic
    fun reportException(exception: Throwable) {
        trackException(exception)
    }

    /** Same as [trackException]. */
    @JvmStatic
    fun report(exception: Throwable) {
        trackException(exception)
    }

    /** Same as [trackException]. */
    @JvmStatic
    fun log(exception: Throwable) {
        trackException(exception)
    }

    /** Records a message. */
    @JvmStatic
    fun log(message: String?) {
        AppMonitoring.errorTracking.recordMessage(message)
    }

    /** Same as [log]. */
    @JvmStatic
    fun logMessage(message: String?) {
        log(message)
    }

    /** Reports [exception] with the values of [context] as extras. */
    @JvmStatic
    fun reportError(exception: Throwable, context: Bundle?) {
        val extras = context?.keySet()?.associateWith {
            @Suppress("DEPRECATION")
            context.get(it)
        }
        trackException(exception, extras)
    }

    /** Leaves a breadcrumb with [message]. */
    @JvmStatic
    fun addBreadcrumb(message: String) {
        AppMonitoring.errorTracking.leaveBreadcrumb(message)
    }
}
