/*
 * Supplies the slider style through composition, falling back to an all-unspecified style.
 */
package com.quanerex.android.andes.components.slider

import androidx.compose.runtime.compositionLocalOf

val LocalAndesSliderStyle =
    compositionLocalOf { AndesSliderStyle() }
