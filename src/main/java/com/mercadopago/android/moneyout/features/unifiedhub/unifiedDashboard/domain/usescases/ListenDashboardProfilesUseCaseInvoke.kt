/*
 * Gives FilterByFavoritesHelper a suspend invoke that moves filterByFavorites onto the IO
 * dispatcher and hands back the filtered BodyState; the helper receives the flag first and the
 * state second.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.BodyState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FilterByFavoritesHelper.invoke(bodyState: BodyState, isFavoritesFilterSelected: Boolean): BodyState =
        withContext(Dispatchers.IO){
            filterByFavorites(isFavoritesFilterSelected, bodyState)
        }
