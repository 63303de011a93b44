/*
 * Top-level dashboard payload: Gson reads topbar_items, header and body into TopBar, Header and
 * Body, and a missing key leaves its property null.
 */
package com.mercadopago.android.moneyout.features.dashboard.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class DashboardResponse(
    @SerializedName("topbar_items") val topBar: TopBar?,
    @SerializedName("header") val header: Header?,
    @SerializedName("body") val body: Body?
)
