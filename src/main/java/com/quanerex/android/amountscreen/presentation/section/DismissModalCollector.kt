/*
 * Wraps each DismissModalAction it receives in a DismissModalHandler bound to the screen view. It
 * then passes that handler, with the listenOn job, to g8.o.
 */
package com.quanerex.android.amountscreen.presentation.section

import com.google.android.gms.internal.mlkit_vision_common.g8
import kotlinx.coroutines.CoroutineScope
import com.quanerex.android.ccapsdui.model.action.DismissModalAction
import kotlinx.coroutines.CompletableJob
import kotlin.coroutines.coroutineContext

/**
 * ResultFlowSubscriber uses this as its collector, so it runs once for each action delivered
 * there.
 */
internal class DismissModalCollector(
    private val listenOn: CompletableJob,
    private val view: AmountScreenView
) : suspend (DismissModalAction) -> Unit {
    override suspend fun invoke(event: DismissModalAction) {
        CoroutineScope(coroutineContext)
        g8.o(listenOn, DismissModalHandler(event, view))
    }
}
