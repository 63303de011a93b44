/*
 * Holds one hub list entry as parsed from JSON by Gson, with snake_case keys mapped onto camelCase
 * properties through SerializedName and the other fields matched by property name. Its location
 * field nests a LocationResponse, and toString flattens every field into one debug string.
 */
package com.quanerex.android.cashout.data.dtos.hublist

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Keep stops the code shrinker from removing or renaming the class, since Gson finds its fields by
 * reflection.
 */
@Keep
@Model
data class HubListDTO(
    val id: String?,
    val name: String?,
    val description: String?,
    @SerializedName("description_benefit") val descriptionBenefit: String?,
    val fee: Double?,
    val location: LocationResponse?,
    @SerializedName("icon_url") val iconUrl: String?,
    @SerializedName("onboarding_deeplink") val onboardingDeeplink: String?,
    val deeplink: String?,
    @SerializedName("currency_symbol") val currencySymbol: String,
    @SerializedName("auxiliary_deeplink") val auxiliaryDeepLink: String?,
    val badge: String?,
    val distance: String?,
    @SerializedName("extraction_limit_icon") val extractionLimitIcon: String?,
    @SerializedName("extraction_limit_cost") val extractionLimitCost: String?,
    @SerializedName("extraction_limit") val extractionLimit: String?
) {
    /**
     * Concatenates the fields in declaration order; a null field prints as null, and location
     * prints through LocationResponse.toString.
     */
    override fun toString(): String =
        "" + id + ", name=" + name + ", description=" + description +
            ", descriptionBenefit=" + descriptionBenefit + "" + fee +
            ", location=" + location + ", iconUrl=" + iconUrl +
            ", onboardingDeeplink=" + onboardingDeeplink + ", deeplink=" + deeplink +
            ", currencySymbol=" + currencySymbol + ", auxiliaryDeepLink=" + auxiliaryDeepLink +
            ", badge=" + badge + ", distance=" + distance +
            ", extractionLimitIcon=" + extractionLimitIcon +
            ", extractionLimitCost=" + extractionLimitCost +
            ", extractionLimit=" + extractionLimit + ")"
}
