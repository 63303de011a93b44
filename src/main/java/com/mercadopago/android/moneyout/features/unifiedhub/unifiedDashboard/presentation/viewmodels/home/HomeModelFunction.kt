package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.home

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.BodyState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home.DashboardHomeState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home.withSection
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchState

/**
 * Applies [bodyState] to either a home state or a search state.
 * [kind] 0, 1 and 4 update a [DashboardHomeState]; every other value updates a [SearchState].
 */
class HomeModelFunction(@JvmField val bodyState: BodyState, @JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * o must be the state type that kind selects; a null or mismatched o makes the cast throw
     * instead of returning o unchanged.
     */
    override fun invoke(o: Any?): Any? = when (kind) {
        0, 1 -> (o as DashboardHomeState).withSection(bodyState)
        2, 3 -> (o as SearchState).withContent(bodyState)
        // Kind 4 gives the same result as kinds 0 and 1.
        4 -> (o as DashboardHomeState).withSection(bodyState)
        else -> (o as SearchState).withContent(bodyState)
    }
}
