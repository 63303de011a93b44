package com.quanerex.android.mp3.sdui.components.button.simple

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

/**
 * Polymorphic root type of the loading of an SDUI button: Determinate ("determinate") or Indeterminate.
 */
@Serializable
@Immutable
sealed interface ButtonLoading
