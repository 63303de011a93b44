package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.AccessibilityData
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailModel
import com.quanerex.android.credits.ui_components.components.models.FontModel
import java.io.Serializable

/**
 * DTO representing the data necessary to build an information component.
 *
 * @param thumbnail Thumbnail [AndesThumbnailModel]
 * @param title Title string.
 * @param body Body string.
 * @param button Button [ButtonDTO].
 * @param backgroundColor BackgroundColor string.
 * @param withPadding True or false to add padding to the component.
 * @param textLink Link [LinkEventDTO]
 *
 * @see AndesThumbnailModel
 * @see ButtonDTO
 */
@Model
data class InformationDTO(
    @Deprecated(
        message = "The thumbnail property will be deprecated. Please use the asset property instead."
    )
    var thumbnail: AndesThumbnailModel? = null,
    var asset: AssetDTO? = null,
    var title: String? = null,
    val body: String? = null,
    val button: ButtonDTO? = null,
    var backgroundColor: String? = null,
    var withPadding: Boolean? = null,
    val accessibilityData: AccessibilityData? = null,
    val titleFontProperties: FontModel? = null,
    val bodyFontProperties: FontModel? = null,
    val textLink: LinkEventDTO? = null
) : Serializable
