package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.mla.screen

import androidx.compose.runtime.k2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.SearchState

internal class SearchMlaIsQueryEmpty(
    private val currentState: k2<SearchState>
) : Function0<Boolean> {
    /**
     * A null query and an empty query both count as empty; whitespace-only does not.
     */
    override fun invoke(): Boolean =
        currentState.value.query.isNullOrEmpty()
}
