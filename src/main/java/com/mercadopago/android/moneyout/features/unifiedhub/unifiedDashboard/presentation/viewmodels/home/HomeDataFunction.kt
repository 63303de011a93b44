package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.home

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.DashboardStaticData
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home.DashboardHomeState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home.withStaticData
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchState

/**
 * Applies [staticData] to either a home state or a search state.
 * [kind] 0, 1 and 4 update a [DashboardHomeState]; every other value updates a [SearchState].
 */
class HomeDataFunction(@JvmField val staticData: DashboardStaticData, @JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * No branch returns o untouched: a null o, or one whose type does not match kind, throws at
     * the cast.
     */
    override fun invoke(o: Any?): Any? = when (kind) {
        0, 1 -> (o as DashboardHomeState).withStaticData(staticData)
        // Kinds 2 and 3, and any kind outside 0 to 4 including negatives, apply staticData to a
        // SearchState.
        2, 3 -> (o as SearchState).withStaticData(staticData)
        4 -> (o as DashboardHomeState).withStaticData(staticData)
        else -> (o as SearchState).withStaticData(staticData)
    }
}
