/*
 * Handles the clear-snackbar event. When a ClearSnackBarMessages event arrives, it passes one
 * DynamicDefinitionSelector value to the state-change callback and does nothing else.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search

import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.di.DynamicDefinitionSelector
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.SearchEvent.ClearSnackBarMessages

internal class ClearSnackBarMessagesSearchBloc : SearchHandler {

    companion object Constants {

        const val CODE = 0

    }

    override fun getTag() = "HandleClearSnackBarMessagesSearchBloc"

    /**
     * matches and perform both test for ClearSnackBarMessages, so perform stays a no-op if it is
     * called with any other event.
     */
    override fun matches(event: SearchEvent) = event is ClearSnackBarMessages

    override suspend fun perform(
        event: SearchEvent,
        notifyStateChange: suspend (Any) -> Unit
    ) {

        if (event is ClearSnackBarMessages) {
            notifyStateChange(
                DynamicDefinitionSelector(20)
            )
        }
    }

}
