package com.mercadopago.android.moneyout.features.dashboard.presentation.mep

import com.mercadopago.android.moneyout.features.dashboard.domain.models.BodyState
import com.mercadopago.android.moneyout.features.dashboard.presentation.mla.DashboardState
import com.mercadopago.android.moneyout.features.search.presentation.mla.SearchState

/**
 * State change that applies newly loaded profiles (the body) to a screen's state. [screen] says
 * which state it is given: 1 the dashboard's [DashboardState], 2 (MEP search) and 3 (search) a
 * [SearchState].
 */
class ProfileUpdate<S>(
    private val body: BodyState?,
    private val screen: Int
) : (S) -> S {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: S): S = when (screen) {
        1 -> (state as DashboardState).copy(body = body) as S
        else -> (state as SearchState).withDashboardData(body) as S
    }
}
