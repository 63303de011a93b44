/*
 * Full-screen loading overlay kept as a single composable lambda, so it is built once and can be
 * reused. A box fills all the space it is given and paints it with the theme's state hierarchy
 * colour. It centres a large circular progress indicator in the accent colour.
 */
package com.quanerex.android.transferscheckout.commons.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorCircular
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularColor
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularSize
import com.quanerex.android.andes.components.theme.AndesTheme

object FullScreenProgressBarSingletons {
  /**
   * The test tag on the box lets UI tests locate the overlay.
   */
  val progressBarLambda: @Composable () -> Unit = {
    Box(
      modifier = Modifier
        .fillMaxSize()
        .background(AndesTheme.colors.state.hierarchy)
        .testTag("full_screen_progress_bar"),
      contentAlignment = Alignment.Center
    ) {
      AndesProgressIndicatorCircular(
        size = AndesProgressIndicatorCircularSize.large(),
        color = AndesProgressIndicatorCircularColor.accent()
      )
    }
  }
}
