/*
 * Draws a linear progress indicator inside a performance trace. It first builds an optional label
 * from the properties' label text, then picks either a continuous Andes bar or a segmented Andes
 * bar from the content variant. Both branches take size, color and background type from the
 * extension properties and add the skeleton modifier to the caller's modifier.
 */
package com.quanerex.android.mp3.components.progressindicator.linear

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorLinear
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorSegments
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorStyle
import com.quanerex.android.mp3.components.performance.FujiComposePerformance
import com.quanerex.android.mp3.components.progressindicator.FujiProgressIndicatorProperties
import com.quanerex.android.mp3.components.skeleton.fujiSkeletonable
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.foundations.FujiTheme

@Composable
fun ProgressIndicatorLinear(
  properties: FujiProgressIndicatorProperties.Linear,
  modifier: Modifier = Modifier
) {
  // The trace is named and keyed with the full properties object and wraps all rendering below.
  FujiComposePerformance.Trace("FujiProgressIndicatorLinear", properties) {
    // Null when the properties carry no label, so the Andes indicator gets no content slot and
    // draws the bar alone.
    val labelContent: (@Composable () -> Unit)? = properties.label?.let {
      @Composable {
        FujiText(
          FujiTextProperties(
            text = it,
            style = properties.labelFontSize,
            color = properties.labelColor,)
        )
      }
    }

    val content = properties.content
    // Copying content into a local val lets the when smart-cast each branch; the when has one
    // branch per content variant.
    when (content) {
      is FujiProgressIndicatorLinearContent.Basic -> {
        // Percentage is on a 0–100 scale and is divided by 100, so 45 becomes 0.45f. The lambda is
        // remembered with percentage as its key, so a new lambda is made only when percentage
        // changes. Only this branch sets the translucent secondary track color.
        AndesProgressIndicatorLinear(
          progressFraction = remember(content.percentage) {
            { (content as FujiProgressIndicatorLinearContent.Basic).percentage / 100f }
          },
          modifier = modifier.fujiSkeletonable(),
          size = properties.andesSize,
          color = properties.andesColor,
          type = properties.backgroundType,
          style = AndesProgressIndicatorStyle(backgroundColor = FujiTheme.colors.translucentSecondary10),
          content = labelContent
        )
      }
      is FujiProgressIndicatorLinearContent.Segment -> {
        // steps is passed as the current step and segments as the total, so steps 2 with segments
        // 5 shows two of five segments. The remembered lambda is rebuilt only when steps changes.
        // No custom track style is passed here.
        AndesProgressIndicatorSegments(
          currentStep = remember(content.steps) {
            { (content as FujiProgressIndicatorLinearContent.Segment).steps }
          },
          modifier = modifier.fujiSkeletonable(),
          totalSteps = content.segments,
          size = properties.andesSize,
          color = properties.andesColor,
          type = properties.backgroundType,
          content = labelContent
        )
      }
    }
  }
}
