/*
 * Submits the card request as a POST to the same request/review path that the review GET uses,
 * sending the address id and warning flag as a RequestAddress body.
 */
package com.quanerex.android.request.clean.data.repositories

import com.quanerex.android.acquisition.commons.util.ProductSpec
import com.quanerex.android.request.clean.domain.entities.RequestAddress

internal suspend fun RequestRepositoryImpl.requestCard(
    productSpec: ProductSpec,
    parameters: MutableMap<String, String>,
    addressId: String,
    isWarningAddress: Boolean
) = api.requestCard(
    productSpec.productName,
    productSpec.siteId,
    "request",
    "review",
    parameters,
    RequestAddress(addressId, isWarningAddress)
)
