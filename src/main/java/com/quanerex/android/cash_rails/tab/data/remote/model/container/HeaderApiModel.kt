/*
 * Describes the container header: store, brand type, verification, cost message, rating and
 * badges, each a nested model filled by Gson from its JSON key.
 */
package com.quanerex.android.cash_rails.tab.data.remote.model.container

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * store and brandType are typed non-null, while the other four fields may be null.
 */
@Model
@Keep
internal data class HeaderApiModel(
    @SerializedName("store")
    val store: StoreApiModel,
    @SerializedName("brand_type")
    val brandType: BrandTypeApiModel,
    @SerializedName("store_verified")
    val storeVerified: StoreVerifiedApiModel?,
    @SerializedName("cost")
    val costMessage: CostMessageApiModel?,
    @SerializedName("rating")
    val rating: RatingApiModel?,
    @SerializedName("badges")
    val badges: List<BadgeApiModel>?
)
