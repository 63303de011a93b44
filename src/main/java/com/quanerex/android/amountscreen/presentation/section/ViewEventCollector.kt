/*
 * Wraps each ViewEvent in a ViewEventHandler for the screen view and passes that handler, with the
 * listenOn job, to g8.o. ViewEventSubscriber uses it as its collector.
 */
package com.quanerex.android.amountscreen.presentation.section

import com.google.android.gms.internal.mlkit_vision_common.g8
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CompletableJob
import kotlin.coroutines.coroutineContext

internal class ViewEventCollector(
    private val listenOn: CompletableJob,
    private val view: AmountScreenView
) : suspend (ViewEvent) -> Unit {
    override suspend fun invoke(event: ViewEvent) {
        CoroutineScope(coroutineContext)
        g8.o(listenOn, ViewEventHandler(event, view))
    }
}
