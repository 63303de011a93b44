/*
 * Serves as a coroutine exception handler for failures raised while setting up a row icon.
 */
package com.quanerex.android.navigation.menu.row.tagrow

import com.google.android.gms.internal.mlkit_vision_face.c3
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.crashtracking.TrackableException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Uses CoroutineExceptionHandler as its key, so adding it to a context replaces any handler
 * already there.
 */
class SetupRowIconExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Wraps the throwable in a TrackableException with a fixed message and passes it to c3.b
        // together with AppMonitoring.e.
        c3.b(
            AppMonitoring.e,
            TrackableException(
                "Error doing setupRowIcon in TagRowBuilder",
                exception
            )
        )
    }
}
