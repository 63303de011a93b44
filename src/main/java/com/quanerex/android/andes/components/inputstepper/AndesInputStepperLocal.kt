package com.quanerex.android.andes.components.inputstepper

import androidx.compose.runtime.compositionLocalOf

/**
 * This composition-local is used to get the style preferences of an [AndesInputStepper] in the current
 * theme.
 * */
internal val LocalInputStepperStyle = compositionLocalOf<AndesInputStepperStyle?> { null }
