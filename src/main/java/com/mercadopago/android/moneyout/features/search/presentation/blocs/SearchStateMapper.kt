package com.mercadopago.android.moneyout.features.search.presentation.blocs

import com.mercadopago.android.moneyout.features.dashboard.domain.DashboardResult
import com.mercadopago.android.moneyout.features.search.presentation.mla.SearchState

// Reducer que vuelca el error de validación del input en el estado de búsqueda
class SearchStateMapper(private val result: DashboardResult.ErrorInput) : (SearchState) -> SearchState {
    /**
     * A null or empty message marks the query valid; otherwise the message is shown through
     * iconPhoneContact.
     */
    override fun invoke(state: SearchState) = state.copy(
        iconPhoneContact = result.message,
        isQueryValidated = result.message.isNullOrEmpty()
    )
}
