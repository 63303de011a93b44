/*
 * Runs an AmountEventHandler for each action it receives, using the stored view, inside the block
 * passed to g8.o with the listenOn dispatcher.
 */
package com.quanerex.android.amountscreen.presentation.section

import com.google.android.gms.internal.mlkit_vision_common.g8
import kotlinx.coroutines.CoroutineScope
import com.quanerex.android.amountscreen.model.action.AmountScreenAction
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher

internal class AmountResultListener(private val listenOn: CoroutineDispatcher, private val view: AmountScreenView) {
    /**
     * Handles each collected action on [listenOn].
     */
    suspend fun onEvent(event: AmountScreenAction) {
        CoroutineScope(coroutineContext)
        g8.o(listenOn) {
            AmountEventHandler(event, view).handle()
        }
    }
}
