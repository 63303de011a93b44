/*
 * Returns true whenever the SearchState currently held by currentState has a non-null
 * searchErrorMessage, reading the state afresh on each call.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.mla.screen

import androidx.compose.runtime.State
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.SearchState

internal class SearchMlaHasErrorMessage(
    private val currentState: State<SearchState>
) : Function0<Boolean> {
    override fun invoke(): Boolean =
        currentState.value.searchErrorMessage != null
}
