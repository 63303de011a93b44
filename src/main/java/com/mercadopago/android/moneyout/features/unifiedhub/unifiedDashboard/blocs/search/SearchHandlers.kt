/*
 * Groups the search blocs into two fixed-order lists of five handlers built from the same
 * constructor instances. Both lists contain the same favorite-account, snackbar-clearing and
 * contact-data handlers, and they differ only in the query filter and the action-query validator.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search

internal class SearchHandlers(
    handleFilterByQueryBloc: HandleFilterByQueryBloc,
    handleSetFavoriteAccountSearchBloc: HandleSetFavoriteAccountSearchBloc,
    handleClearSnackBarMessagesSearchBloc: ClearSnackBarMessagesSearchBloc,
    handleValidateSearchActionQuerySearchBloc: HandleValidateSearchActionQuerySearchBloc,
    handleValidateContactDataSearchBloc: HandleValidateContactDataSearchBloc,
    handleRegexAndFilterByQueryBloc: HandleRegexAndFilterByQueryBloc,
    handleValidateSearchAccountCheckActionQuerySearchBloc: HandleValidateSearchAccountCheckActionQuerySearchBloc
) {

    /**
     * Pairs the plain query filter, placed first, with the search-action query validator.
     */
    val filterHandlers = listOf(handleFilterByQueryBloc,
        handleSetFavoriteAccountSearchBloc,
        handleClearSnackBarMessagesSearchBloc,
        handleValidateSearchActionQuerySearchBloc,
        handleValidateContactDataSearchBloc
    )

    /**
     * Uses the regex query filter and the account-check validator, and keeps the shared handlers
     * in the same positions as in filterHandlers.
     */
    val regexFilterHandlers = listOf(handleRegexAndFilterByQueryBloc,
        handleSetFavoriteAccountSearchBloc,
        handleClearSnackBarMessagesSearchBloc,
        handleValidateSearchAccountCheckActionQuerySearchBloc,
        handleValidateContactDataSearchBloc
    )
}
