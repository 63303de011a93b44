package com.quanerex.android.andes.components.radiobuttongroup

import androidx.compose.runtime.compositionLocalOf

/**
 * [LocalAndesRadioButtonGroupStyle] is the local [AndesRadioButtonGroupStyle] being used by the custom AndesRadioButtonGroup
 */
val LocalAndesRadioButtonGroupStyle =
    compositionLocalOf<AndesRadioButtonGroupStyle?> { null }
