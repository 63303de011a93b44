/*
 * Reports the isLoading flag of whichever SearchState currentState holds at the moment of the
 * call, so repeated calls follow updates.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.mla.screen

import androidx.compose.runtime.State
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.SearchState

internal class SearchMlaLoading(
    private val currentState: State<SearchState>
) : Function0<Boolean> {
    override fun invoke(): Boolean =
        currentState.value.isLoading
}
