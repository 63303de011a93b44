package com.quanerex.android.cash_rails.store.detail.data.remote.model

import com.quanerex.android.cash_rails.commons.data.remote.model.component.LabelApiModel2

/**
 * The display label and the coordinates arrive separately, and either may be absent.
 */
@SuppressWarnings("LongParameterList")
data class AddressApiModel(
    val label: LabelApiModel2?,
    val location: LocationApiModel?,
)
