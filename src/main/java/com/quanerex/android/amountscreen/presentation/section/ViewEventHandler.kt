package com.quanerex.android.amountscreen.presentation.section

import kotlinx.coroutines.h0

internal class ViewEventHandler(private val event: ViewEvent, private val view: AmountScreenView): suspend (h0) -> Unit {
    override suspend fun invoke(scope: h0) {
        // Without a view model the event is dropped, and only its value is forwarded.
        AmountScreenView.viewModelOf(view)?.let {
            event.let {event -> it.onViewEvent(event.value)}
        }
    }
}
