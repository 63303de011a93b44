package com.quanerex.android.amountscreen.presentation.section

import com.google.android.gms.internal.mlkit_vision_common.l8
import com.quanerex.android.ccapcommons.communication.ResultEventBus
import kotlinx.coroutines.c0
import kotlinx.coroutines.h0

internal class ResultFlowSubscriber(
    private val listenOn: c0,
    private val view: AmountScreenView
) : suspend (h0) -> Unit {
    /**
     * Each call pairs a new ResultFlowCollector over the shared ResultEventBus.events with a
     * dismiss collector for this view.
     */
    override suspend fun invoke(scope: h0) {
        l8.h(
            ResultFlowCollector(ResultEventBus.events),
            DismissModalCollector(listenOn, view)
        )
    }
}
