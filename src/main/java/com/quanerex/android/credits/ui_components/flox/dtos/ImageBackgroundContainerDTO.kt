/*
 * Read-only holder whose fields all default to null; it nests an ImageContainerDTO and keeps the
 * top offset as raw text.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ImageBackgroundContainerDTO(
    val isSticky: Boolean? = null,
    val image: ImageContainerDTO? = null,
    val backgroundColor: String? = null,
    val contentTopOffset: String? = null,
): Serializable
