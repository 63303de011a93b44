/*
 * Gson-mapped data for the review-and-confirm header shown by HeaderPxSection: title, subtitle and
 * amount text, an optional profile image URL, owner identification, label and action, plus a
 * nested Initial that describes the letter avatar used when no profile URL is present.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.header_section

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferCheckoutReviewAndConfirmResponse

@Keep
@Model
data class HeaderPX (
        @SerializedName("title") val title: String,
        @SerializedName("subtitle") val subtitle: String,
        @SerializedName("initials") val initials: Initial,
        @SerializedName("amount") val amount: String,
        @SerializedName("profile_url") val profileUrl: String?,
        @SerializedName("owner_id") val ownerIdentification: String?,
        @SerializedName("label") val label: String?,
        @SerializedName("action") val action: TransferCheckoutReviewAndConfirmResponse.Action?
) {

    /**
     * Letter avatar data where only backgroundColor is non-null; HeaderPxSection uses white when
     * foregroundColor is null and passes borderColor through as is.
     */
    @Keep
    @Model
    data class Initial(
            @SerializedName("title") val title: String,
            @SerializedName("background_color") val backgroundColor: String,
            @SerializedName("foreground_color") val foregroundColor: String?,
            @SerializedName("border_color") val borderColor: String?
    )
}
