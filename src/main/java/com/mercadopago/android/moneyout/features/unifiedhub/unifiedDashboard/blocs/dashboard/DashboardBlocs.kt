/*
 * Builds two ordered lists from the same six dashboard handlers. The lists hold identical members
 * and differ only in whether the reset-favorite handler sits before or after the template-id
 * handler.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard

class DashboardBlocs(
    handleFavoriteFilterDashboardBloc: HandleFavoriteFilterDashboardBloc,
    handleErrorRetriedDashboardBloc: ErrorRetriedHandler,
    handleClearSnackBarMessagesDashboardBloc: ClearSnackBarMessagesHandler,
    handleSetFavoriteAccountDashboardBloc: HandleSetFavoriteAccountDashboardBloc,
    handleSetTemplateIdBloc: HandleSetTemplateIdBloc,
    handleResetFavoriteValueBloc: ResetFavoriteValueHandler
) {
    /**
     * The reset-favorite handler comes ahead of the template-id handler, at positions five and
     * six.
     */
    val blocsResetFirst = listOf(
        handleFavoriteFilterDashboardBloc,
        handleErrorRetriedDashboardBloc,
        handleClearSnackBarMessagesDashboardBloc,
        handleSetFavoriteAccountDashboardBloc,
        handleResetFavoriteValueBloc,
        handleSetTemplateIdBloc
    )

    /**
     * Same members as blocsResetFirst, but the template-id handler comes before reset-favorite.
     */
    val blocsTemplateFirst = listOf(
        handleFavoriteFilterDashboardBloc,
        handleErrorRetriedDashboardBloc,
        handleClearSnackBarMessagesDashboardBloc,
        handleSetFavoriteAccountDashboardBloc,
        handleSetTemplateIdBloc,
        handleResetFavoriteValueBloc
    )
}
