/*
 * Sets a produced painter state to a remotely loaded image, running the load on the IO dispatcher.
 * If the load throws an Exception, it reports a wrapped throwable and uses the supplied error
 * painter instead.
 */
package com.quanerex.android.mp_search.search.utils.ui

import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.graphics.painter.Painter
import com.google.android.gms.internal.mlkit_vision_common.r6
import com.quanerex.android.app_monitoring.core.MonitoringEventHandler
import com.quanerex.android.on.demand.resources.core.ktx.ResourceLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ProduceStateScope<Painter>.setRemotePainter(
    imageResource: String,
    errorPainter: Painter,
    resourceLoader: ResourceLoader,
) {
    value = try {
        withContext(Dispatchers.IO) {
            fetchRemoteResource(resourceLoader, imageResource)
        }
    }
    catch (e: Exception) {
        // The wrapper adds the resource name to the report and keeps the original exception as its
        // cause.
        val exception = Throwable("Error retrieving remote resource with name: $imageResource", e)
        r6.b(MonitoringEventHandler.instance, exception)
        errorPainter
    }
}
