/*
 * Serializable data for one basic text component: text that the view parses as HTML, font
 * settings, optional accessibility data, and the modifier names that ComponentModel2 requires.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.text_view

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import com.quanerex.android.credits.ui_components.components.models.AccessibilityData
import com.quanerex.android.credits.ui_components.components.models.FontModel

import java.io.Serializable

@Model
data class TextViewBasicModel(
    val text: String = "",
    val fontProperties: FontModel,
    val accessibilityData: AccessibilityData? = null,
    override val modifiers: List<String>? = emptyList()
) : ComponentModel2, Serializable
