/*
 * Forwards the event's value to the view model's onViewEvent, and drops the event when the view
 * has no view model.
 */
package com.quanerex.android.amountscreen.presentation.section

import kotlinx.coroutines.CoroutineScope

internal class ViewEventHandler(private val event: ViewEvent, private val view: AmountScreenView): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AmountScreenView.viewModelOf(view)?.let {
            event.let {event -> it.onViewEvent(event.value)}
        }
    }
}
