/*
 * Carries a banner's description and the two labels of its expand and collapse button, read by
 * Gson. buttonTextDefault accepts "button_text_more" or "button_text_default", and
 * buttonTextActive accepts "button_text_less" or "button_text_active".
 */
package com.mercadopago.android.moneyout.commons.uicomponents.dashboard.banner_bottom_information

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BannerBottomInformation(
    @SerializedName("description")
    val description: String?,
    @SerializedName("button_text_more", alternate = ["button_text_default"])
    val buttonTextDefault: String?,
    @SerializedName("button_text_less", alternate = ["button_text_active"])
    val buttonTextActive: String?
) {
    override fun toString(): String {
        return "BannerBottomInformation(description=$description, buttonTextDefault=$buttonTextDefault, buttonTextActive=$buttonTextActive)"
    }
}
