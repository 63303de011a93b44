/*
 * Store header payload: image, rating, name, operation and store info lists, address and badge;
 * rating is the only non-nullable field.
 */
package com.quanerex.android.cash_rails.store.detail.data.remote.model

import com.quanerex.android.cash_rails.commons.data.remote.model.component.TitleApiModel

@SuppressWarnings("LongParameterList")
data class HeaderApiModel(
    val image: String?,
    val rating: RatingApiModel,
    val storeName: TitleApiModel?,
    val operationInfo: List<TitleApiModel>?,
    val storeInfo: List<TitleApiModel>?,
    val address: AddressApiModel?,
    val highlightedBadge: HighlightedBadgeApiModel?,
)
