/*
 * Supplies the default proportional font family for components and a lowest-possible font weight
 * (1), exposed as an extension on FontWeight's companion.
 */
package com.quanerex.android.andes.components.utils

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.quanerex.android.andes.components.R

private val minimumWeight = FontWeight(1)

internal val FontWeight.Companion.minWeight get() = minimumWeight

internal val defaultFontFamily = FontFamily(Font(R.font.andes_font_proportional_regular))
