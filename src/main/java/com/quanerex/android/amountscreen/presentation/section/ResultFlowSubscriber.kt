/*
 * On each invoke, wraps the shared ResultEventBus.events in a ResultFlowCollector and pairs it
 * with a DismissModalCollector for this screen view. It hands both to l8.h.
 */
package com.quanerex.android.amountscreen.presentation.section

import com.google.android.gms.internal.mlkit_vision_common.l8
import com.quanerex.android.ccapcommons.communication.ResultEventBus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

internal class ResultFlowSubscriber(
    private val listenOn: CoroutineDispatcher,
    private val view: AmountScreenView
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        l8.h(
            ResultFlowCollector(ResultEventBus.events),
            DismissModalCollector(listenOn, view)
        )
    }
}
