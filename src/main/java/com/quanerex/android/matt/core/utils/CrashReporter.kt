package com.quanerex.android.matt.core.utils

import com.quanerex.android.commons.crashtracking.TrackableException
import kotlin.reflect.KClass

/**
 * Reports the failures of the attribution tracker to the crash tracking library, naming the
 * class and the method where they happened.
 */
object CrashReporter {

    fun report(origin: KClass<*>, method: String, exception: Exception) {
        com.quanerex.android.commons.crashtracking.CrashReporter.report(
            TrackableException("${origin.java.simpleName}.$method", exception)
        )
    }
}
