/*
 * Holds a button's text, optional icon, disabled flag and style settings, with the style settings
 * kept as strings. Computed properties turn those strings into the Fuji button enums. Matching
 * ignores case through uppercase(Locale.ROOT), and any null or unknown value falls back to the
 * same default the constructor sets. update copies every stored field from another instance in
 * place.
 */
package com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_button

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import com.quanerex.android.flox.engine.flox_models.Updatable
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleBackgroundType
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleHierarchy
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleSize
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleWidth
import java.io.Serializable
import java.util.Locale

@Model
data class FujiButtonModel(
    var text: String,
    var icon: String? = null,
    var hierarchy: String? = "LOUD",
    var isDisabled: Boolean? = false,
    var size: String? = "MEDIUM",
    var backgroundType: String? = "BASIC",
    var width: String? = "WRAP",
    override var modifiers: List<String>? = emptyList()
) : ComponentModel2, Serializable, Updatable<FujiButtonModel> {

    /**
     * Recomputed on each read: for example "quiet" gives QUIET, while null and "loud2" both give
     * LOUD.
     */
    val buttonHierarchy: FujiButtonSimpleHierarchy
        get() = when (hierarchy?.uppercase(Locale.ROOT)) {
            "LOUD" -> FujiButtonSimpleHierarchy.LOUD
            "QUIET" -> FujiButtonSimpleHierarchy.QUIET
            "MUTE" -> FujiButtonSimpleHierarchy.MUTE
            else -> FujiButtonSimpleHierarchy.LOUD
        }

    /**
     * A null size, "huge" or any other unmatched text gives MEDIUM, the constructor default.
     */
    val buttonSize: FujiButtonSimpleSize
        get() = when (size?.uppercase(Locale.ROOT)) {
            "LARGE" -> FujiButtonSimpleSize.LARGE
            "MEDIUM" -> FujiButtonSimpleSize.MEDIUM
            "SMALL" -> FujiButtonSimpleSize.SMALL
            else -> FujiButtonSimpleSize.MEDIUM
        }

    /**
     * Only BASIC and COMPLEX are recognised; anything else, null included, gives BASIC.
     */
    val buttonBackgroundType: FujiButtonSimpleBackgroundType
        get() = when (backgroundType?.uppercase(Locale.ROOT)) {
            "BASIC" -> FujiButtonSimpleBackgroundType.BASIC
            "COMPLEX" -> FujiButtonSimpleBackgroundType.COMPLEX
            else -> FujiButtonSimpleBackgroundType.BASIC
        }

    /**
     * Locale.ROOT keeps the uppercase conversion independent of the device language, so "full"
     * still maps to FULL.
     */
    val buttonWidth: FujiButtonSimpleWidth
        get() = when (width?.uppercase(Locale.ROOT)) {
            "WRAP" -> FujiButtonSimpleWidth.WRAP
            "FULL" -> FujiButtonSimpleWidth.FULL
            else -> FujiButtonSimpleWidth.WRAP
        }


    /**
     * Unlike the getters, this copies raw values with no defaults, so a null isDisabled or
     * hierarchy in updateDTO replaces the current one.
     */
    override fun update(updateDTO: FujiButtonModel) {
        text = updateDTO.text
        icon = updateDTO.icon
        hierarchy = updateDTO.hierarchy
        isDisabled = updateDTO.isDisabled
        size = updateDTO.size
        backgroundType = updateDTO.backgroundType
        width = updateDTO.width
        modifiers = updateDTO.modifiers

    }


}
