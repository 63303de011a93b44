package com.quanerex.android.andes.components.expandablesection

import androidx.compose.runtime.compositionLocalOf

/**
 * Composition local for providing a style for an expandable section.
 */
public val LocalExpandableSectionStyle = compositionLocalOf { AndesExpandableSectionStyle() }
