package com.mercadopago.android.moneyout.features.dashboard.presentation.mep

import com.mercadopago.android.moneyout.features.dashboard.domain.models.DashboardStaticData
import com.mercadopago.android.moneyout.features.dashboard.presentation.mla.DashboardState
import com.mercadopago.android.moneyout.features.search.presentation.mla.SearchState

/**
 * State change that applies newly loaded static data (header, banners) to a screen's state.
 * [screen] says which state it is given: 1 the dashboard's [DashboardState], 2 (MEP search) and
 * 3 (search) a [SearchState]. A search state is left as it is while there is no static data.
 */
class StaticDataUpdate<S>(
    private val staticData: DashboardStaticData?,
    private val screen: Int
) : (S) -> S {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: S): S = when (screen) {
        1 -> (state as DashboardState).copy(
            header = staticData?.header,
            statusBanner = staticData?.statusBanner,
            emptyFavoriteMessage = staticData?.emptyFavoritesBanner
        ) as S
        else -> staticData?.let { (state as SearchState).withStaticData(it) as S } ?: state
    }
}
