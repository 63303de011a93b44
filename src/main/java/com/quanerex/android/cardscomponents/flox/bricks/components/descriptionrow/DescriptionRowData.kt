package com.quanerex.android.cardscomponents.flox.bricks.components.descriptionrow

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.cardscomponents.utils.TextModel
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Data class that stores the information required to display the component.
 *
 * @property title the title model to display in the first row.
 * @property subtitle the subtitle model to display in the second row.
 * @property icon the URL of the following/aside image.
 * @property margins the layout margins.
 * @property imageOrigin know if the image is from ftp.
 * @property imageSize know if the image is large(navbar) or small(normal size).
 */
@Model
data class DescriptionRowData(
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
        /**
         * Only the exact strings "large" for imageSize and "ftp" for imageOrigin change how the
         * builder renders. Null or any other value gives the normal-size icon, loaded through the
         * default icon path.
         */
        const val TYPE = "cards_components_description_row"
    }
}
