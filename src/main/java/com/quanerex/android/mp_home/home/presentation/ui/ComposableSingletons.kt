/*
 * Holds a composable lambda that draws the close icon tinted white.
 */
package com.quanerex.android.mp_home.home.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource

/**
 * The lambda is created once, when the object is first initialized, so every caller shares the
 * same instance.
 */
object ComposableSingletons {
  /** White close icon. */
  val closeIcon: @Composable () -> Unit = {
    FujiImage(properties = FujiImageProperties(source = FujiImageSource.Icon.Close(), colorFilter = ColorFilter.tint(Color.White)), modifier = Modifier)
  }
}
