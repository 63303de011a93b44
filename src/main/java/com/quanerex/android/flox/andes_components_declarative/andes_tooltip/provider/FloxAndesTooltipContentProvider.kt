package com.quanerex.android.flox.andes_components_declarative.andes_tooltip.provider

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.tooltip.AndesTooltipAlignment
import com.quanerex.android.andes.components.tooltip.AndesTooltipSync
import com.quanerex.android.andes.components.tooltip.rememberAndesTooltipState
import com.quanerex.android.flox.andes_components_declarative.andes_tooltip.model.AndesTooltipConfig
import com.quanerex.android.flox.andes_components_declarative.andes_tooltip.model.AndesTooltipXBrickData
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.compose.factory.content.RenderContent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

/**
 * Provides an Andes Tooltip configuration that anchors to a trigger brick and displays
 * a content brick (or plain text) inside the popup bubble.
 *
 * The popup is shown when [AndesTooltipXBrickData.visible] is true and dismissed when it
 * is false. When visible drops from true to false, the brick's `onDismiss` event is
 * performed unless the popup itself already reported the dismissal.
 */
internal class FloxAndesTooltipContentProvider(
  private val data: AndesTooltipXBrickData,
  private val flox: Flox,
  private val brickDeclarativeProvider: BrickDeclarativeProvider,
  @Suppress("unused") private val brick: FloxBrick<AndesTooltipXBrickData>
) : AndesTooltipProvider {

  @Composable
  private fun RenderAnchorContent() {
    val triggerId = data.triggerBrickId
    if (triggerId != null) {
      Box(modifier = Modifier.wrapContentSize()) {
        RenderContent(triggerId, flox, brickDeclarativeProvider)
      }
    }
  }

  @Composable
  private fun RenderLabelContent() {
    // contentBrickId wins over contentText. If both are null, the bubble is empty.
    val contentBrickId = data.contentBrickId
    if (contentBrickId != null) {
      RenderContent(contentBrickId, flox, brickDeclarativeProvider)
    } else {
      val contentText = data.contentText
      if (contentText != null) {
        AndesText(text = contentText)
      }
    }
  }

  @Composable
  override fun provide(): AndesTooltipConfig {
    val tooltipState = rememberAndesTooltipState()
    val previousVisible = remember { mutableStateOf(data.visible) }
    // Set when the popup dismissed itself, so the visibility effect below does not
    // perform onDismiss a second time.
    val dismissedFromPopup = remember { mutableStateOf(false) }

    // Shows or dismisses the tooltip when the visible flag changes.
    LaunchedEffect(data.visible) {
      // visible is nullable. Only an explicit true shows and only an explicit false dismisses, so
      // null leaves the tooltip as it is.
      val isVisible = data.visible == true

      when {
        isVisible && !tooltipState.visibility.value -> {
          tooltipState.show()
          // A new show clears any earlier popup dismissal, so it cannot suppress onDismiss for the
          // next hide.
          dismissedFromPopup.value = false
        }
        data.visible == false && tooltipState.visibility.value -> {
          AndesTooltipSync.dismiss(tooltipState)
        }
      }
    }

    // Performs onDismiss when visible goes from true to false, unless the popup
    // already reported the dismissal.
    LaunchedEffect(data.visible, dismissedFromPopup.value) {
      // previousVisible starts at the first value of visible, so a brick that starts hidden never
      // fires onDismiss. A change from null to false does not count either.
      if (previousVisible.value == true && data.visible == false) {
        if (!dismissedFromPopup.value) {
          data.onDismiss?.let { flox.performEvent(it) }
        }
        // The flag is cleared after it is used, so a later hide that the popup did not cause still
        // fires onDismiss.
        dismissedFromPopup.value = false
      }

      previousVisible.value = data.visible
    }

    // Matching ignores case. A null or unknown position falls back to Top.
    val anchor = when (data.position?.lowercase()) {
      "bottom" -> AndesTooltipAlignment.Bottom
      "left", "start" -> AndesTooltipAlignment.Start
      "right", "end" -> AndesTooltipAlignment.End
      else -> AndesTooltipAlignment.Top
    }

    // A missing coordinate becomes 0. For example, x = 8 with no y gives DpOffset(8.dp, 0.dp). A
    // null positionOffset passes null.
    val dismissOffset = data.positionOffset?.let { offset ->
      DpOffset(
        x = Dp(offset.x?.toFloat() ?: 0f),
        y = Dp(offset.y?.toFloat() ?: 0f)
      )
    }

    // A null dismissOutside counts as true.
    return AndesTooltipConfig(
      tooltipState = tooltipState,
      alignment = anchor,
      label = { RenderLabelContent() },
      anchor = { RenderAnchorContent() },
      dismissOnClickOutside = data.dismissOutside != false,
      focusable = data.dismissOutside != false,
      onDismiss = {
        dismissedFromPopup.value = true
        data.onDismiss?.let { flox.performEvent(it) }
      },
      offset = dismissOffset
    )
  }
}
