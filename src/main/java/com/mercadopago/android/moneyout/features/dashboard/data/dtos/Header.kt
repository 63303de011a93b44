/*
 * Holds the dashboard header payload as Gson-mapped data classes: Header nests a Search and a
 * SearchAction, Search nests an OCR block and a list of Rules, and OCR and SearchAction each carry
 * a TrackResponse. Every property is nullable, so readers must check for null at each level.
 */
package com.mercadopago.android.moneyout.features.dashboard.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import java.util.HashMap

@Keep
@Model
data class Header(

    @SerializedName("title")
    val title: String?,

    @SerializedName("search")
    val search: Search?,

    @SerializedName("search_action")
    val searchAction: SearchAction?

) {

    /**
     * The description field is a map of string pairs, and the rules list keeps the order it has in
     * the JSON.
     */
    @Keep
    @Model
    data class Search(

        @SerializedName("id")
        val id: String?,

        @SerializedName("placeholder")
        val placeholder: String?,

        @SerializedName("deeplink")
        val deeplink: String?,

        @SerializedName("ocr")
        val ocr: OCR?,

        @SerializedName("rules")
        val rules: List<Rules>?,

        @SerializedName("description")
        val description: HashMap<String, String>?

    )

    /**
     * Each value here, regex patterns included, is held as a raw string, so compiling or matching
     * happens in the code that reads it.
     */
    @Keep
    @Model
    data class Rules(

        @SerializedName("regex")
        val regex: String?,

        @SerializedName("message")
        val message: String?,

        @SerializedName("final_regex")
        val finalRegex: String?,

        @SerializedName("custom_validation")
        val customValidation: String?,

        @SerializedName("type")
        val type: String?,

        @SerializedName("input_mask")
        val inputMask: String?,

        @SerializedName("redirect_deeplink")
        val redirectDeeplink: String?

    )

    @Keep
    @Model
    data class OCR(

        @SerializedName("icon")
        val icon: String?,

        @SerializedName("deeplink")
        val deeplink: String?,

        @SerializedName("track")
        val track: TrackResponse?,

        @SerializedName("description")
        val description: String?,

        @SerializedName("permission_deeplink")
        val permissionDeeplink: String?,

        @SerializedName("faq_deeplink")
        val faqDeeplink: String?,

        @SerializedName("tooltip")
        val tooltip: String?

    )

    /**
     * This description is a map, like the one in Search, whereas the description in OCR is a
     * single string.
     */
    @Keep
    @Model
    data class SearchAction(

        @SerializedName("text")
        val text: String?,

        @SerializedName("icon")
        val icon: String?,

        @SerializedName("track")
        val track: TrackResponse?,

        @SerializedName("description")
        val description: HashMap<String, String>?

    )
}
