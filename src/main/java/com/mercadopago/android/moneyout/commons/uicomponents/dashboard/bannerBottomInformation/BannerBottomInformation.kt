/*
 * Gson-mapped holder for the dashboard's bottom banner: a description and two button labels, all
 * nullable, so a missing JSON key leaves null. Each label also accepts a second JSON key through
 * `alternate`.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.dashboard.bannerBottomInformation

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@Keep
@StabilityInferred(parameters = 1)
internal data class BannerBottomInformation(
    @SerializedName("description")
    val description: String?,
    @SerializedName("button_text_more", alternate = ["button_text_default"])
    val buttonTextDefault: String?,
    @SerializedName("button_text_less", alternate = ["button_text_active"])
    val buttonTextActive: String?
)
