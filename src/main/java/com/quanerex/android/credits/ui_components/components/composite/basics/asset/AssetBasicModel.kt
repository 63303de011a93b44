/*
 * Serializable model for an asset slot that holds an optional image and an optional thumbnail,
 * both read by AssetBasicView.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.asset

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.image.ImageModel
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.thumbnail.ThumbnailBasicModel
import java.io.Serializable

/**
 * If both are set, only the image is shown; if both are null, no child is added.
 */
@Model
data class AssetBasicModel(
    val thumbnail: ThumbnailBasicModel? = null,
    val image: ImageModel? = null,
    override val modifiers: List<String>? = emptyList(),
) : ComponentModel, Serializable
