/*
 * On each invoke, wraps ResultEventBus.events in a ResultFlowCollectorTwo and pairs it with a
 * ViewEventCollector for this screen view. It hands both to l8.h, just as ResultFlowSubscriber
 * does for dismiss actions.
 */
package com.quanerex.android.amountscreen.presentation.section

import com.google.android.gms.internal.mlkit_vision_common.l8
import com.quanerex.android.ccapcommons.communication.ResultEventBus
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope

internal class ViewEventSubscriber(
    private val listenOn: CompletableJob,
    private val view : AmountScreenView
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        l8.h(ResultFlowCollectorTwo(ResultEventBus.events),
            ViewEventCollector(listenOn, view)
        )
    }
}
