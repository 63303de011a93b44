/*
 * Turns a search event into a SearchState transformation. An instance is a function from the old
 * state to a new one, built with copy, so every field not named keeps its old value. The integer
 * code picks which event type the reducer expects and which fields it writes. The event is cast
 * without a check, so the caller must pair each code with its matching event type.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.SearchEvent.FilterByQuery
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.SearchEvent.ShowSnackbar
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.SearchEvent.ValidateSearchActionQuery
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchState
import com.mercadopago.android.moneyout.commons.extensions.removeAccents

internal class StateReducer(
    private val event: SearchEvent,
    private val code: Int
) : (SearchState) -> SearchState {

    override fun invoke(state: SearchState): SearchState {

        val oldState = state

        // The code picks the reduction for the bloc that created this reducer
        return when (code) {
            0 -> {
                val cast = event as FilterByQuery
                val query = cast.query
                // searchQuery keeps the query exactly as typed, while normalizedQuery keeps the
                // result of removeAccents applied to it.
                val normalizedQuery = removeAccents(query)

                oldState.copy(
                    searchQuery = query,
                    normalizedQuery = normalizedQuery,
                    snackBarMessage = cast.message,
                    snackBarMessageEmptyValue = cast.message.isNullOrEmpty()
                )
            }

            1 -> {
                val cast = event as ValidateSearchActionQuery

                oldState.copy(
                    isValidateLoadingContactData = true,
                    inputActionFlow = cast.flow,
                    isInputActionResponseHandledByBloc = false
                )
            }

            else -> {
                val cast = event as ShowSnackbar

                oldState.copy(
                    snackBar = cast.snackbar,
                )
            }
        }
    }

}
