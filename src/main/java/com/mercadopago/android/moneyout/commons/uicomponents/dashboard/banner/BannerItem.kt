/*
 * Holds one banner entry read from JSON through Gson; every field is nullable, so a key missing
 * from the payload can leave its property null.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.dashboard.banner

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.dialog.ftu.FtuConfigurator

/**
 * Keep, with the explicit serialized names, stops shrinking from renaming or removing these
 * properties and breaking the JSON mapping.
 */
@Keep
data class BannerItem(
    @SerializedName("title")
    val title: String?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("track")
    val track: FtuConfigurator.Track?
)
