/*
 * Pairs an order response, wrapped in a base response model, with optional tracking data.
 */
package com.quanerex.android.cash_rails.business_component.processing.data.model

import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel

data class OrderDataApiModel(
    val order: BaseResponseApiModel<WithdrawAuthorizationApiModel>,
    val tracks: TrackApiModel?
)
