/*
 * Adapts a view model into a plain event callback that forwards each event to its onEvent.
 */
package com.quanerex.android.fuji.architecture

internal class FujiContentEventHandler<EVENT>(private val receiver: FujiViewModel<*, *, EVENT>) : (EVENT) -> Unit {
    override fun invoke(event: EVENT) {
        receiver.onEvent(event)
    }
}
