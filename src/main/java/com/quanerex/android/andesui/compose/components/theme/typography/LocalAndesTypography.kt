/*
 * Unprovided reads get an AndesTypography built entirely from default styles.
 */
package com.quanerex.android.andesui.compose.components.theme.typography

import androidx.compose.runtime.compositionLocalOf

internal val localTypography = compositionLocalOf<AndesTypography> { AndesTypography() }
