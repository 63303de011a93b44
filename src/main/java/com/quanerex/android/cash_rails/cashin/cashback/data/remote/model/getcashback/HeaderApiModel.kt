/*
 * Gson-parsed cashback header that nests store, brand type, verification, cost badge and badge
 * list models under their snake_case JSON keys.
 */
package com.quanerex.android.cash_rails.cashin.cashback.data.remote.model.getcashback

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every field is nullable, so a missing badges key gives null rather than an empty list.
 */
@Keep
@Model
data class HeaderApiModel(
    @SerializedName("store") val store: StoreApiModel?,
    @SerializedName("brand_type") val brandType: BrandTypeApiModel?,
    @SerializedName("store_verified") val storeVerified: StoreVerifiedApiModel?,
    @SerializedName("cost_badge") val costBadge: CostBadgeApiModel?,
    @SerializedName("badges") val badges: List<BadgeApiModel>?
)
