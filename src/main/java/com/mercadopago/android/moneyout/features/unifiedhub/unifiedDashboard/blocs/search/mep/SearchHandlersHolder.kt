/*
 * Gathers the four search handlers into one list typed as SearchHandler, so code holding this
 * object can go through every handler the same way.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.mep

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.ClearSnackBarMessagesSearchBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.FilterByQuerySearchBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.SearchHandler

class SearchHandlersHolder(
    handleFilterByQueryBloc: FilterByQuerySearchBloc,
    handleClearSnackBarMessagesSearchBloc: ClearSnackBarMessagesSearchBloc,
    handleMepValidateSearchActionQuerySearchBloc: HandleMepValidateSearchActionQuerySearchBloc,
    handleMepValidateContactDataSearchBloc: HandleMepValidateContactDataSearchBloc
) {

    /**
     * The list order is the constructor order, and each handler's own matches check decides which
     * events it takes.
     */
    val handlers = listOf<SearchHandler>(
        handleFilterByQueryBloc,
        handleClearSnackBarMessagesSearchBloc,
        handleMepValidateSearchActionQuerySearchBloc,
        handleMepValidateContactDataSearchBloc
    )
}
