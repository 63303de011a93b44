/*
 * Error screen header content; Gson maps the JSON key type_screen to typeScreen, and every field,
 * buttons included, may be null.
 */
package com.quanerex.android.nfcpushprovisioning.flows.cardcreationerror.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.nfcpushprovisioning.flows.commonviews.ButtonModel

data class CardCreationErrorHeader(
    val title: String?,
    val description: String?,
    val buttons: Array<ButtonModel>?,
    @SerializedName("type_screen")
    val typeScreen: String?,
    @SerializedName("icon")
    val icon: String?
)
