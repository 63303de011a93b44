/*
 * Re-emits a ShowSnackbar event unchanged, wrapped in a DashboardStateReducer, and returns without
 * emitting for any other event type.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard

class HandleShowSnackBarMessagesDashboardBloc : DashboardHandler {

    override fun matches(event: DashboardEvent): Boolean = event is DashboardEvent.ShowSnackbar

    override suspend fun handleEvent(event: DashboardEvent, emit: suspend (DashboardStateReducer) -> Unit) {
        if (event !is DashboardEvent.ShowSnackbar) return

        // The event itself becomes the reducer's payload, the same shape the favorite handlers
        // build.
        emit(
            DashboardStateReducer(
                event,
            ),
        )
    }

    override fun getTag(): String = "HandleShowSnackBarMessagesDashboardBloc"
}
