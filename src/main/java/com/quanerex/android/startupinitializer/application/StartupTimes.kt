package com.quanerex.android.startupinitializer.application

/**
 * The two start times [StartupTimeProvider] takes when the process starts, before
 * Application.onCreate: null until then.
 */
object StartupTimes {

    /** Wall-clock time (ms) when the provider was created. */
    @JvmField
    @Volatile
    var startTimeMillis: Long? = null

    /** Uptime (ms) at which the process started. */
    @JvmField
    @Volatile
    var processStartUptimeMillis: Long? = null
}
