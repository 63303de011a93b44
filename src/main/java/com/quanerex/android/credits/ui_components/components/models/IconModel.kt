/*
 * Describes an icon by image reference, color string and IconSize, all optional and null by
 * default.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class IconModel(
    val image: String? = null,
    val color: String? = null,
    val size: IconSize? = null,
) : Serializable
