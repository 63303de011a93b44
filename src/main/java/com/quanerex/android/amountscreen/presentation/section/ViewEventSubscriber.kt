package com.quanerex.android.amountscreen.presentation.section

import com.google.android.gms.internal.mlkit_vision_common.l8
import com.quanerex.android.ccapcommons.communication.ResultEventBus
import kotlinx.coroutines.c0
import kotlinx.coroutines.h0

internal class ViewEventSubscriber(
    private val listenOn: c0,
    private val view : AmountScreenView
) : suspend (h0) -> Unit {
    /**
     * This is the same pairing as ResultFlowSubscriber, but over ResultFlowCollectorTwo, with view
     * events going to ViewEventCollector.
     */
    override suspend fun invoke(scope: h0) {
        l8.h(ResultFlowCollectorTwo(ResultEventBus.events),
            ViewEventCollector(listenOn, view)
        )
    }
}
