/*
 * Puts the error-retried and clear-snackbar handlers into one list, in that order.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard

class DashboardErrorBlocs(
    handleErrorRetriedDashboardBloc: ErrorRetriedHandler,
    handleClearSnackBarMessagesDashboardBloc: ClearSnackBarMessagesHandler
) {
    val errorBlocs = listOf(
        handleErrorRetriedDashboardBloc,
        handleClearSnackBarMessagesDashboardBloc
    )
}
