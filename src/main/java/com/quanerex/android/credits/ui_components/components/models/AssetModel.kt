/*
 * Serializable @Model that holds an optional thumbnail, image string, spacing, alignment, size and
 * accessibility data; every field defaults to null.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class AssetModel(
    val thumbnail: AndesThumbnailModel? = null,
    val image: String? = null,
    val leftSpacing: String? = null,
    val rightSpacing: String? = null,
    val alignment: String? = null,
    val imageSize: String? = null,
    val accessibilityData: AccessibilityData? = null
) : Serializable
