/*
 * Feeds the holder's eventFlow to a ProfileCardFavoriteCollector, letting a value through only
 * after 500 ms with no newer one, and only when it differs from the last value passed.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile

import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.viewtypes.profile.ProfileCardType
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun ProfileCardAdapter.ProfileCardItemViewHolder.observeFavorite(data: ProfileCardType) {
    eventFlow.debounce(500L).distinctUntilChanged()
        .collect(ProfileCardFavoriteCollector(data, this))
}
