package com.quanerex.android.amountscreen.presentation.section

import com.google.android.gms.internal.mlkit_vision_common.g8
import com.google.android.gms.internal.mlkit_vision_common.h8
import com.quanerex.android.ccapsdui.model.action.DismissModalAction
import kotlinx.coroutines.c0
import kotlin.coroutines.coroutineContext

internal class DismissModalCollector(
    private val listenOn: c0,
    private val view: AmountScreenView
) : suspend (DismissModalAction) -> Unit {
    /**
     * Each dismiss action gets its own DismissModalHandler bound to this view, with listenOn
     * passed along unchanged.
     */
    override suspend fun invoke(event: DismissModalAction) {
        h8.f(coroutineContext)
        g8.o(listenOn, DismissModalHandler(event, view))
    }
}
