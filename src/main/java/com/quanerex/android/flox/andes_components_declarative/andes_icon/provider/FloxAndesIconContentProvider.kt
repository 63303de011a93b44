/*
 * Builds the display settings for one icon from its brick data. Vector, accessibility text, size
 * and tint are each resolved through the mapping helpers, and a named icon takes priority over a
 * custom resource.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_icon.provider

import androidx.compose.runtime.Composable
import com.quanerex.android.flox.andes_components_declarative.andes_icon.model.AndesIconConfig
import com.quanerex.android.flox.andes_components_declarative.andes_icon.model.AndesIconXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_icon.utils.AndesIconImageVectorUtils
import com.quanerex.android.flox.andes_components_declarative.andes_icon.utils.getAndesIconVector
import com.quanerex.android.flox.andes_components_declarative.andes_icon.utils.getIconColor
import com.quanerex.android.flox.andes_components_declarative.andes_icon.utils.getIconSize

/**
 * A default implementation for retrieving the content for an icon, based on its [AndesIconXBrickData].
 */
class FloxAndesIconContentProvider(
    val brickData: AndesIconXBrickData
) : AndesIconProvider {

    /**
     * This is composable because the helpers it calls read composition locals such as the theme or
     * context. The custom-icon branch can yield null on the first composition and supply a vector
     * only after its load finishes and triggers recomposition.
     */
    @Composable
    override fun provide() = AndesIconConfig(
        imageVector = getAndesIconVector(brickData.icon)
            ?: brickData.customIcon?.let { AndesIconImageVectorUtils.getImageVectorFromODR(it) },
        contentDescription = brickData.accessibilityText,
        size = getIconSize(brickData.size),
        tint = getIconColor(brickData.color)
    )
}
