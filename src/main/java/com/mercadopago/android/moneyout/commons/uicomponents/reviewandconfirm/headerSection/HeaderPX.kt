/*
 * Gson-mapped model for a review-and-confirm header: title, subtitle and amount text, avatar data,
 * and an optional owner identification, label and action. The nested Initial holds the avatar's
 * initials text and colours. Only its background colour is required; the foreground and border
 * colours may be null.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.headerSection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferCheckoutReviewAndConfirmResponse

@Keep
@Model
data class HeaderPX(
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("initials") val initials: Initial,
    @SerializedName("amount") val amount: String,
    @SerializedName("profile_url") val profileUrl: String?,
    @SerializedName("owner_id") val ownerIdentification: String?,
    @SerializedName("label") val label: String?,
    @SerializedName("action") val action: TransferCheckoutReviewAndConfirmResponse.Action?
) {

    @Keep
    @Model
    data class Initial(
        @SerializedName("title") val title: String,
        @SerializedName("background_color") val backgroundColor: String,
        @SerializedName("foreground_color") val foregroundColor: String?,
        @SerializedName("border_color") val borderColor: String?,
    )
}
