/*
 * Holds image container settings as raw strings and nullable flags, and toModel turns them into a
 * typed ImageContainerModel. update copies all seven fields from another instance, nulls included,
 * so a partially filled argument clears the fields it leaves unset. A null argument leaves this
 * instance unchanged. Because toModel swallows parse failures, it can be called at any point,
 * before or after update, without throwing for bad text.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.ImageContainerModel
import com.quanerex.android.credits.ui_components.components.models.ImageSize
import com.quanerex.android.credits.ui_components.components.utils.ImageContainerContentModeType
import com.quanerex.android.credits.ui_components.components.utils.ImageContainerType
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class ImageContainerDTO(
    var imageId: String? = null,
    var withPadding: Boolean? = null,
    var backgroundColor: String? = null,
    var imageSize: String? = null,
    var type: String? = ImageContainerType.IMAGE.toString(),
    var isLoopAnimation: Boolean? = null,
    var contentMode: String? = null
): Serializable, Updatable<ImageContainerDTO> {
    // Values that cannot be parsed are mapped to null.
    fun toModel(): ImageContainerModel {
        // Missing text is passed to parse as an empty string, and anything parse throws is caught,
        // so the size becomes null instead of failing the whole conversion.
        val typedImageSize: ImageSize? = runCatching {
            ImageSize.parse(imageSize ?: "")
        }.getOrNull()

        // type starts as IMAGE's string form, but after update it may be null, and then empty text
        // reaches fromValue.
        val imageContainerType: ImageContainerType? = runCatching {
            ImageContainerType.fromValue(type ?: "")
        }.getOrNull()

        // Looping is on unless explicitly disabled: null gives true, and false stays false.
        val isLoopEnabled = isLoopAnimation ?: true

        val imageContainerContentModeType: ImageContainerContentModeType? = runCatching {
            ImageContainerContentModeType.fromValue(contentMode ?: "")
        }.getOrNull()

        return ImageContainerModel(
            imageId = imageId,
            withPadding = withPadding,
            backgroundColor = backgroundColor,
            imageSize = typedImageSize,
            type = imageContainerType,
            isLoopAnimation = isLoopEnabled,
            contentMode = imageContainerContentModeType
        )
    }
    override fun update(data: ImageContainerDTO?) {
        data?.let { dto ->
            imageId = dto.imageId
            withPadding = dto.withPadding
            backgroundColor = dto.backgroundColor
            imageSize = dto.imageSize
            type = dto.type
            contentMode = dto.contentMode
            isLoopAnimation = dto.isLoopAnimation
        }
    }

    /**
     * Lists every field in constructor order.
     */
    override fun toString(): String =
        "ImageContainerDTO(imageId=$imageId, withPadding=$withPadding, backgroundColor=$backgroundColor, imageSize=$imageSize, type=$type, isLoopAnimation=$isLoopAnimation, contentMode=$contentMode)"
}
