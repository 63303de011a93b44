/*
 * Holds mutable, serializable settings for an image container: image id, padding, background
 * color, size and content mode. The type defaults to IMAGE, and looping animation defaults to on.
 * As a plain class rather than a data class, it compares by identity and has no generated copy.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.utils.ImageContainerContentModeType
import com.quanerex.android.credits.ui_components.components.utils.ImageContainerType
import java.io.Serializable

@Model
class ImageContainerModel(
    var imageId: String? = null,
    var withPadding: Boolean? = null,
    var backgroundColor: String? = null,
    var imageSize: ImageSize? = null,
    var type: ImageContainerType? = ImageContainerType.IMAGE,
    var isLoopAnimation: Boolean = true,
    var contentMode: ImageContainerContentModeType? = null
) : Serializable
