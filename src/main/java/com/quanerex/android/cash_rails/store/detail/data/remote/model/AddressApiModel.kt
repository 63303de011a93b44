/*
 * Store address from the API: an optional display label and an optional latitude and longitude
 * location.
 */
package com.quanerex.android.cash_rails.store.detail.data.remote.model

import com.quanerex.android.cash_rails.commons.data.remote.model.component.LabelApiModel

@SuppressWarnings("LongParameterList")
data class AddressApiModel(
    val label: LabelApiModel?,
    val location: LocationApiModel?,
)
