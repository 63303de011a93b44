/*
 * Extension that runs a lambda with a nullable result and maps any Throwable to null.
 */
package com.quanerex.android.uicomponents.resourceprovider.utils

import android.content.res.Resources
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import java.io.FileNotFoundException

internal object ResourceUtils {

    fun <T> (() -> T?).runSafely(): T? = try {
        this()
    } catch (it: Throwable) {
        // Missing-resource exceptions are expected and return null silently. Every other Throwable
        // is reported to CrashReporter before null is returned.
        if (it !is Resources.NotFoundException && it !is FileNotFoundException) {
            CrashReporter.report(TrackableException("Exception while getting a resource", it))
        }
        null
    }
}
