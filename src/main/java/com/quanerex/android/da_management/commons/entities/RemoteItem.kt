/*
 * Models one item of a remote JSON payload as plain nullable data. Gson fills each property from
 * the key of the same name or from its @SerializedName key. An item can nest further items through
 * "sub_items", so a tree of any depth maps onto one type.
 */
package com.quanerex.android.da_management.commons.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class RemoteItem(
    val type: String? = null,
    val track: RemoteTrack? = null,
    val actions: List<RemoteAction>? = null,
    val value: String? = null,
    val title: String? = null,
    @SerializedName("external_title")
    val externalTitle: String? = null,
    @SerializedName("link_text")
    val linkText: String? = null,
    val hierarchy: String? = null,
    @SerializedName("has_divisor") val hasDivisor: Boolean = false,
    val description: String? = null,
    @SerializedName("key") val keyCard: RemoteKeyCard? = null,
    @SerializedName("action") val keyCardAction: RemoteKeyCardAction? = null,
    @SerializedName("tooltip_info") val tooltipInfo: RemoteTooltipInfo? = null,
    @SerializedName("badge_info") val badgeInfo: RemoteBadgeInfo? = null,
    @SerializedName("radio_button_info") val radioButtonInfo: RemoteRadioButtonInfo? = null,
    @SerializedName("sub_items") val subItems: List<RemoteItem>? = null,
    val icon: String? = null,
    @SerializedName("status_icon") val statusIcon: String? = null,
    @SerializedName("show_qr") val showQr: Boolean? = null,
    @SerializedName("amount_current") val currentAmount: Double? = null,
    @SerializedName("min") val minAmount: Double? = null,
    @SerializedName("max") val maxAmount: Double? = null,
    @SerializedName("currency_symbol") val currencySymbol: String? = null,
    @SerializedName("hide_decimals") val hideDecimals: Boolean? = null,
    @SerializedName("disclaimers") val disclaimers: List<RemoteDisclaimerInfo>? = null,
    val styles: RemoteItemStyles? = null,
    val dimensions: RemoteItemDimensions? = null,
    @SerializedName("andes_type") val andesType: String? = null
)
