/*
 * Fetches review data through getReviewResponse with feature "request" and path "review",
 * returning the raw Retrofit Response.
 */
package com.quanerex.android.request.clean.data.repositories

import com.quanerex.android.acquisition.commons.util.ProductSpec

internal suspend fun RequestRepositoryImpl.getReviewResponse(
    productSpec: ProductSpec,
    parameters: MutableMap<String, String>
) = api.getReviewResponse(
    productSpec.productName,
    productSpec.siteId,
    "request",
    "review",
    parameters
)
