/*
 * Gson-mapped banner entry whose JSON keys match the property names. Every field is nullable
 * because absent keys leave it null, and @Keep preserves the class under code shrinking.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.banner

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.dialog.ftu.FtuConfigurator

@Keep
internal data class BannerItem(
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
