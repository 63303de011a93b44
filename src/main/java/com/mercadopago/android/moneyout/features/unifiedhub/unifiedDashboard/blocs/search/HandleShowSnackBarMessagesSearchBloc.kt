/*
 * Passes a ShowSnackbar search event through as a ShowSnackbar action with the same message.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search

internal class HandleShowSnackBarMessagesSearchBloc: SearchHandler2 {

    override val tag: String
        get() = TAG

    override fun matches3(event: SearchEvent2): Boolean = event is SearchEvent2.ShowSnackbar

    override suspend fun handleEvent(event: SearchEvent2, emit: suspend (SearchAction2) -> Unit) {
        event as? SearchEvent2.ShowSnackbar ?: return
        // The message is not changed, and any other event type has already returned without
        // emitting.
        emit(SearchAction.ShowSnackbar(event.message))
    }

    companion object {
        private const val TAG = "HandleShowSnackBarMessagesSearchBloc"
    }
}
