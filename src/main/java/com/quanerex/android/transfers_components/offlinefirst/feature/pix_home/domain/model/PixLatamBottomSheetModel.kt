/*
 * Serializable content for a bottom sheet: nullable title and description, accessibility text for
 * an input, an optional tracking record and a deeplink string.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Keep
@Model
data class PixLatamBottomSheetModel(
    val title: String?,
    val description: String?,
    val inputAccessibilityText: String? = null,
    val track: PixHomeTransferTrackModel?,
    val deeplink: String?
) : Serializable {
    /**
     * The nested track prints through its own toString, or as null when it is absent.
     */
    override fun toString(): String {
        return "PixLatamBottomSheetModel(title=$title, description=$description, inputAccessibilityText=$inputAccessibilityText, track=$track, deeplink=$deeplink)"
    }
}
