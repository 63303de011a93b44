/*
 * Reduces a SearchState using a validation message and always clears input loading. With index 0,
 * the message becomes the input error and continue is enabled only when the message is null or
 * empty, so "" enables it and "Invalid" disables it. Any other index sets the message and leaves
 * isContinueEnabled unchanged.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.DashboardResult
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchState

/**
 * Applies a validation result to the search state; the index selects the variant.
 */
class SearchValidationStateUpdater(
    val result: DashboardResult.Success<String?>,
    val index: Int
) : (SearchState) -> SearchState {

    override fun invoke(state: SearchState): SearchState {
        return when (index) {
            0 -> {
                val message = result.value
                state.copy(
                    inputErrorMessage = message,
                    isContinueEnabled = message.isNullOrEmpty(),
                    isInputLoading = false
                )
            }

            else -> state.copy(
                inputErrorMessage = result.value,
                isInputLoading = false
            )
        }
    }
}
