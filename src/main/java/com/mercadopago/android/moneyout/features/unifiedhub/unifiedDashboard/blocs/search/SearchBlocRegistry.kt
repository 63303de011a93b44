/*
 * Groups the search handlers into two fixed, ordered lists, standardBlocs and mlmBlocs. Both lists
 * share the favourite-account handler and the clear-snackbar handler. standardBlocs adds the
 * regex-based query filter plus the check-action and contact-data validators. mlmBlocs adds the
 * plain query filter, the MLM validators and the show-snackbar handler.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search

internal class SearchBlocRegistry(
    handleFilterByQueryBloc: FilterByQuerySearchBloc,
    handleSetFavoriteAccountSearchBloc: HandleSetFavoriteAccountSearchMP3Bloc,
    handleClearSnackBarMessagesSearchBloc: ClearSnackBarMessagesSearchBloc,
    handleValidateContactDataSearchBloc: HandleValidateContactDataSearchBloc,
    handleRegexAndFilterByQueryBloc: HandleRegexAndFilterByQueryBloc,
    handleValidateSearchAccountCheckActionQuerySearchBloc: HandleValidateSearchAccountCheckActionQuerySearchBloc,
    handleMLMValidateSearchAccountQuerySearchBloc: HandleMLMValidateSearchAccountQuerySearchBloc,
    handleMLMValidateContactDataSearchBloc: ValidateContactMlmDataSearchBloc,
    handleShowSnackBarMessagesSearchBloc: HandleShowSnackBarMessagesSearchBloc
) {

    /**
     * listOf keeps the order given here, and a handler named in both lists is the same
     * constructor-supplied instance in each.
     */
    val standardBlocs = listOf(
        handleRegexAndFilterByQueryBloc,
        handleSetFavoriteAccountSearchBloc,
        handleClearSnackBarMessagesSearchBloc,
        handleValidateSearchAccountCheckActionQuerySearchBloc,
        handleValidateContactDataSearchBloc
    )

    val mlmBlocs = listOf(
        handleFilterByQueryBloc,
        handleSetFavoriteAccountSearchBloc,
        handleClearSnackBarMessagesSearchBloc,
        handleMLMValidateSearchAccountQuerySearchBloc,
        handleMLMValidateContactDataSearchBloc,
        handleShowSnackBarMessagesSearchBloc
    )

}
