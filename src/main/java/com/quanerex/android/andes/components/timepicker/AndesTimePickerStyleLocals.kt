package com.quanerex.android.andes.components.timepicker

import androidx.compose.runtime.compositionLocalOf

/** Provides the AndesTimePickerStyle down the composition tree. */
val LocalAndesTimePickerStyle = compositionLocalOf<AndesTimePickerStyle> { AndesTimePickerStyle() }
