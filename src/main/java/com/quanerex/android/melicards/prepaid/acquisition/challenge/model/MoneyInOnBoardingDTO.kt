/*
 * Gson-mapped form of the onboarding payload: the JSON keys text_info, request_button and
 * cancel_url fill textInfo, button and homeDeeplink. equals, hashCode and toString all cover those
 * three fields.
 */
package com.quanerex.android.melicards.prepaid.acquisition.challenge.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.melicards.prepaid.acquisition.model.Link

@Model
class MoneyInOnBoardingDTO(@SerializedName("text_info") val textInfo: TextInfo, @SerializedName("request_button") val button: Link, @SerializedName("cancel_url") val homeDeeplink: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoneyInOnBoardingDTO) return false

        if (textInfo != other.textInfo) return false
        if (button != other.button) return false
        if (homeDeeplink != other.homeDeeplink) return false

        return true
    }

    /**
     * Folds in each field with a factor of 31, so field order matters; with hash codes 1, 2 and 3
     * the result is (31*1+2)*31+3 = 1026.
     */
    override fun hashCode(): Int {
        var result = textInfo.hashCode()
        result = 31 * result + button.hashCode()
        result = 31 * result + homeDeeplink.hashCode()
        return result
    }

    override fun toString(): String {
        return "MoneyInOnBoardingDTO(textInfo=$textInfo, button=$button, homeDeeplink=$homeDeeplink)"
    }
}
