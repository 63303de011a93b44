/*
 * Holds a status banner parsed from JSON by Gson, keyed by each SerializedName; every field is
 * nullable, so any key missing from the payload leaves that property null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse

/**
 * Keep stops code shrinking from removing or renaming this class, so its properties still match
 * the JSON keys.
 */
@Model
@Keep
data class StatusBanner(
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("action")
    val action: String?,
    @SerializedName("track")
    val track: TrackResponse?
)
