package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile

import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.viewtypes.profile.ProfileCardType
import kotlinx.coroutines.flow.j

suspend fun ProfileCardAdapter.ProfileCardItemViewHolder.observeFavorite(data: ProfileCardType) {
    // Every value that reaches the collector triggers the like action on this holder for data.
    j.l(j.k(eventFlow, 500L))
        .collect(ProfileCardFavoriteCollector(data, this))
}
