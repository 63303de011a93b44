/*
 * A SearchState-to-SearchState function, so it can be handed to any code expecting a reducer; both
 * variants copy rules.message into errorMessage.
 */
package com.mercadopago.android.moneyout.features.search.presentation.blocs

import com.mercadopago.android.moneyout.features.dashboard.data.dtos.Header
import com.mercadopago.android.moneyout.features.search.presentation.mla.SearchState

/** Applies the header rules' message to the search state; [id] selects the variant. */
class HeaderRulesReducer(
    val rules: Header.Rules,
    val id: Int
) : Function1<SearchState, SearchState> {

    override fun invoke(state: SearchState): SearchState {
        return when (id) {
            // Variant 0 sets isInputValid to true only when the message is null or empty, so any
            // rule message marks the input invalid; other ids leave validity unchanged.
            0 -> state.copy(
                errorMessage = rules.message,
                isInputValid = rules.message.isNullOrEmpty()
            )
            else -> state.copy(errorMessage = rules.message)
        }
    }
}
