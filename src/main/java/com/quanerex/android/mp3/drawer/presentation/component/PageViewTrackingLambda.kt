/*
 * Sends a page-view event for path with data under the MP3 application context on every ON_START,
 * so each return to started sends another view; other events do nothing.
 */
package com.quanerex.android.mp3.drawer.presentation.component

import androidx.lifecycle.Lifecycle
import com.quanerex.android.melidata.Tracker
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class PageViewTrackingLambda(
    private val path: String,
    private val data: Map<String, Any?>
) : Lambda<Unit>(1), Function1<Lifecycle.Event, Unit> {

    override fun invoke(it: Lifecycle.Event) {
        if (it == Lifecycle.Event.ON_START) {
            Tracker.trackView(path).withApplicationContext("MP3").withData(data).send()
        }
    }

}
