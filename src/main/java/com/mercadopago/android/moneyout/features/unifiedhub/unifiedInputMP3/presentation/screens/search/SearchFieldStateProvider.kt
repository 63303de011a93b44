/*
 * Answers one of three questions about the search field from SearchState, chosen by the index
 * fixed at construction: whether the send query is blank, whether the action row is active, or
 * which text field state to show. Callers get Any and must cast it to Boolean or
 * FujiTextFieldState.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.screens.search

import com.quanerex.android.mp3.components.textfield.FujiTextFieldState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchState

class SearchFieldStateProvider(
    val screenState: SearchState,
    val state: Int
) : () -> Any {

    // The state index picks what is read: empty query, active action row, or the text field state
    override fun invoke(): Any {
        return when (state) {
            0 -> {
                val str = screenState.sendQuery
                str == null || str.isEmpty()
            }

            1 -> {
                // A null flag counts as inactive.
                screenState.searchActionRowIsActive == true
            }

            2 -> {
                // Any non-null message, even an empty one, gives ERROR.
                if (screenState.searchErrorMessage != null) FujiTextFieldState.ERROR else FujiTextFieldState.DEFAULT
            }

            3 -> {
                val str = screenState.sendQuery
                str == null || str.isEmpty()
            }

            4 -> {
                screenState.searchActionRowIsActive == true
            }

            else -> {
                // Any index outside 0 to 4, negatives included, lands here and acts like index 2.
                if (screenState.searchErrorMessage != null) FujiTextFieldState.ERROR else FujiTextFieldState.DEFAULT
            }
        }
    }
}
