/*
 * Serializable image description: imageName is treated as a URL when URLUtil accepts it and
 * otherwise as a local resource name, and imageSize, when set, fixes a square pixel size.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.asset.image

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel
import com.quanerex.android.credits.ui_components.components.models.ImageSize
import java.io.Serializable

@Model
data class ImageModel(
    val imageName: String = "",
    val imageSize: ImageSize? = null,
        override val modifiers: List<String>? = emptyList(),
) : ComponentModel, Serializable
