/*
 * Builds two ordered lists of MP3 dashboard handlers. They share the same first six entries, and
 * the template-id handler comes before reset-favorite, the same order as blocsTemplateFirst in
 * DashboardBlocs.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard

class DashboardMP3Blocs(
    handleErrorRetriedDashboardBloc: ErrorRetriedHandler,
    handleClearSnackBarMessagesDashboardBloc: ClearSnackBarMessagesHandler,
    handleSetTemplateIdBloc: HandleSetTemplateIdBloc,
    handleFavoriteFilterDashboardMP3Bloc: HandleFavoriteFilterDashboardMP3Bloc,
    handleSetFavoriteAccountDashboardMP3Bloc: HandleSetFavoriteAccountDashboardMP3Bloc,
    handleResetFavoriteValueMP3Bloc: ResetFavoriteValueMP3Handler,
    handleShowSnackBarMessagesDashboardBloc: HandleShowSnackBarMessagesDashboardBloc
) {
    /**
     * The show-snackbar handler passed to the constructor is left out of this list.
     */
    val orderedBlocs = listOf(
        handleFavoriteFilterDashboardMP3Bloc,
        handleErrorRetriedDashboardBloc,
        handleClearSnackBarMessagesDashboardBloc,
        handleSetFavoriteAccountDashboardMP3Bloc,
        handleSetTemplateIdBloc,
        handleResetFavoriteValueMP3Bloc
    )

    /**
     * Identical to orderedBlocs, with the show-snackbar handler appended as the seventh and last
     * entry.
     */
    val orderedBlocsWithSnackBar = listOf(
        handleFavoriteFilterDashboardMP3Bloc,
        handleErrorRetriedDashboardBloc,
        handleClearSnackBarMessagesDashboardBloc,
        handleSetFavoriteAccountDashboardMP3Bloc,
        handleSetTemplateIdBloc,
        handleResetFavoriteValueMP3Bloc,
        handleShowSnackBarMessagesDashboardBloc
    )
}
