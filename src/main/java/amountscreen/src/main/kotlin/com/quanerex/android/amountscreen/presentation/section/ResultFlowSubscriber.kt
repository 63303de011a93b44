/*
 * Wraps the shared UiComponentCommunication events in a ScreenResultFlow and passes it to l8.h,
 * paired with the onEvent of an AmountResultListener built from the same dispatcher and view.
 */
package com.quanerex.android.amountscreen.presentation.section

import com.google.android.gms.internal.mlkit_vision_common.l8
import com.quanerex.android.ccapcommons.communication.UiComponentCommunication
import kotlinx.coroutines.CoroutineDispatcher

internal class ResultFlowSubscriber(
    private val listenOn: CoroutineDispatcher,
    private val view: AmountScreenView,
) {
    suspend fun subscribe() {
        l8.h(
            ScreenResultFlow(
                UiComponentCommunication.events,
            ),
            AmountResultListener(listenOn, view)::onEvent,
        )
    }
}
