/*
 * Gives FilterByFavoritesMP3Helper a suspend invoke that runs filterByFavoritesMp3 on the IO
 * dispatcher and returns the filtered BodyState; its two arguments reach the helper in reverse
 * order.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.BodyState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FilterByFavoritesMP3Helper.invoke(bodyState: BodyState, isFavoritesFilterSelected: Boolean): BodyState =
        withContext(Dispatchers.IO){
            filterByFavoritesMp3(isFavoritesFilterSelected, bodyState)
        }
