package com.quanerex.android.navigation.menu.row.simplerow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

/**
 * This handles work to be done after a coroutine job is complete.
 */
class JobCompletionHandler(val rowBuilder: SimpleRowBuilder) : Function1<Throwable?, Unit> {
    /**
     * Cancels and joins SimpleRowBuilder.job from a new coroutine on the main dispatcher.
     * @param throwable any exception or error caught during job execution.
     */
    override fun invoke(throwable: Throwable?) {
        // rowBuilder.job is read when this coroutine runs, not when the handler was attached, so
        // it refers to whichever job the latest bind stored.
        CoroutineScope(rowBuilder.mainDispatcher).launch {
            rowBuilder.job?.cancelAndJoin()
        }
    }
}
