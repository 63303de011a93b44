/*
 * Returns true when the current SearchState's query is null or has zero length, so a query made
 * only of spaces counts as non-empty.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.mla.screen

import androidx.compose.runtime.State
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.SearchState

internal class SearchMlaIsQueryEmpty(
    private val currentState: State<SearchState>
) : Function0<Boolean> {
    override fun invoke(): Boolean =
        currentState.value.query.isNullOrEmpty()
}
