/*
 * Models the header section of a dashboard response as a tree of data classes that Gson fills by
 * reflection from JSON, with each @SerializedName giving the snake_case key for its property.
 * Header holds a title and four child objects, and Search in turn nests an OCR object and a list
 * of Rules. No code here validates or interprets the values, so any key missing from the payload
 * leaves its property null and callers must check before use.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetModel
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.FormResponse

/**
 * Every property is nullable, so an empty JSON object produces a Header whose five fields are all
 * null.
 */
@Model
@Keep
data class Header(
    @SerializedName("title") val title: String?,
    @SerializedName("search") val search: Search?,
    @SerializedName("search_action") val searchAction: SearchAction?,
    @SerializedName("button_action") val buttonAction: ButtonAction?,
    @SerializedName("message_banner") val messageBanner: MessageBanner?
) {

    /**
     * The description field reads a JSON object of string values into a map keyed by the JSON
     * names, and deeplink defaults to null so Kotlin callers may omit it.
     */
    @Model
    @Keep
    data class SearchAction(
        @SerializedName("text") val text: String?,
        @SerializedName("icon") val icon: String?,
        @SerializedName("icon_disabled") val iconDisabled: String?,
        @SerializedName("track") val track: TrackResponse?,
        @SerializedName("description") val description: HashMap<String, String>?,
        @SerializedName("deeplink") val deeplink: String? = null
    )

    /**
     * No field is required, so a button may arrive with a deeplink but no title or icon.
     */
    @Model
    @Keep
    data class ButtonAction(
        @SerializedName("title") val title: String?,
        @SerializedName("deeplink") val deeplink: String?,
        @SerializedName("icon") val icon: String?,
        @SerializedName("track") val track: TrackResponse?
    )

    /**
     * The rules list keeps payload order, and an absent key gives null rather than an empty list,
     * so callers must handle both cases.
     */
    @Model
    @Keep
    data class Search(
        @SerializedName("id") val id: String?,
        @SerializedName("placeholder") val placeholder: String?,
        @SerializedName("ocr") val ocr: OCR?,
        @SerializedName("rules") val rules: List<Rules>?,
        @SerializedName("description") val description: HashMap<String, String>?
    )

    /**
     * The two bottom sheet fields reuse types from other packages, so changing those types changes
     * how this object parses.
     */
    @Model
    @Keep
    data class OCR(
        @SerializedName("icon") val icon: String?,
        @SerializedName("deeplink") val deeplink: String?,
        @SerializedName("track") val track: TrackResponse?,
        @SerializedName("description") val description: String?,
        @SerializedName("permission_deeplink") val permissionDeeplink: String?,
        @SerializedName("faq_deeplink") val faqDeeplink: String?,
        @SerializedName("tooltip") val tooltip: String?,
        @SerializedName("bottom_sheet_ocr") val bottomSheetOcr: BottomSheetModel?,
        @SerializedName("image_confirmation_bottom_sheet") val imageConfirmationBottomSheet: FormResponse.ImageConfirmationBottomSheet?
    )

    /**
     * The patterns and mask are kept as raw strings, and nothing here compiles regex or
     * finalRegex, so they are stored exactly as received.
     */
    @Model
    @Keep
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
        val redirectDeeplink: String?,
    )
}
