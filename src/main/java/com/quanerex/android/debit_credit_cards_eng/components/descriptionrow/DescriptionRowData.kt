/*
 * Holds the settings of one description row, read by Gson from the JSON keys named in each
 * SerializedName. Every field is nullable, and DescriptionRowViewBuilder skips or falls back for
 * each absent one. Serializable lets instances travel where Java serialization is used.
 */
package com.quanerex.android.debit_credit_cards_eng.components.descriptionrow

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.debit_credit_cards_eng.commons.model.TextModel
import java.io.Serializable

@Model
data class DescriptionRowData (
    @SerializedName("title") val title: TextModel?,
    @SerializedName("subtitle") val subtitle: TextModel?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("margins") val margins: Margins?,
    @SerializedName("image_origin") val imageOrigin: String?,
    @SerializedName("image_size") val imageSize: String?,
    @SerializedName("image_height") val imageHeight: Int?,
    @SerializedName("image_width") val imageWidth: Int?,
    @SerializedName("title_image_separation") val tlImgSeparation: Int?,
    @SerializedName("title_subtitle_separation") val tlStlSeparation: Int?
) : Serializable {
    companion object {
        const val TYPE = "cards_description_row"
    }
}
