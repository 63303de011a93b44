/*
 * Bundles the settings for one floating action button: an optional icon, text, colors and
 * accessibility text, plus a required size, hierarchy, behavior and click callback. No parameter
 * has a default, so every field must be passed at construction, even when its value is null.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.andesui.floatingactionbutton.hierarchy.AndesFloatingActionButtonHierarchy
import com.quanerex.android.andesui.floatingactionbutton.size.AndesFloatingActionButtonSize
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.utils.AndesFloatingActionButtonBehavior
import java.io.Serializable

@Model
data class AndesFloatingActionButtonModel(
    val icon: String?,
    val text: String?,
    val size: AndesFloatingActionButtonSize,
    val hierarchy: AndesFloatingActionButtonHierarchy,
    val backgroundColor: String?,
    val textColor: String?,
    val iconTintColor: String?,
    val behavior: AndesFloatingActionButtonBehavior,
    val onClick: () -> Unit,
    val accessibilityData: String?) : Serializable
