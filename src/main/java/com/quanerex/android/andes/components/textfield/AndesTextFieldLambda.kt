/*
 * Packs many unrelated single-argument callbacks into one Function1 whose caseIndex picks the
 * body. Each argument is cast to the type its case expects, so a mismatched argument throws
 * ClassCastException. The cases configure float keyframe animations, a graphics layer,
 * accessibility semantics or a Bundle entry naming the theme mode, or they wrap a callback in a
 * card or full modal scroll handler. Only the scroll-handler cases return a value; all other cases
 * return Unit.
 */
package com.quanerex.android.andes.components.textfield

import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dialog
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextLayoutResult
import com.quanerex.android.andes.components.topactions.TopActionsType
import com.quanerex.android.andes_integrations.andesx.configurator.AndesGlobalThemeProvider
import com.quanerex.android.andesui.bottomsheet.header.AndesBottomSheetHeaderData
import com.quanerex.android.andesui.compose.components.utils.animation.easeInOutCubic
import com.quanerex.android.andesui.modal.card.configfactory.CarouselCardScrollHandler
import com.quanerex.android.andesui.modal.card.configfactory.DefaultCardScrollHandler
import com.quanerex.android.andesui.modal.card.configfactory.ViewCardScrollHandler
import com.quanerex.android.andesui.modal.full.factory.DefaultFullScrollHandler
import com.quanerex.android.andesui.modal.full.factory.ViewFullScrollHandler

/**
 * Shared body of several single-argument lambdas; [caseIndex] selects which one runs.
 */
internal class AndesTextFieldLambda(private val caseIndex: Int) : Function1<Any?, Any?> {
  /**
   * The opt-in is needed because testTagsAsResourceId in case 9 is an experimental Compose UI API.
   */
  @OptIn(ExperimentalComposeUiApi::class)
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? {
    when (caseIndex) {
      0 -> {
                val it = p1 as KeyframesSpec.KeyframesSpecConfig<Float>
                // Blink curve over 1000 ms: the value holds 1 from 0 to 499 ms, jumps to 0 at 500
                // ms and stays 0 through 999 ms. The one-millisecond step between 499 and 500 acts
                // as a hard cut rather than a fade.
                it.durationMillis = 1000
                with(it) {
                    1.0f at 0
                    1.0f at 499
                    0.0f at 500
                    0.0f at 999
                }
      }
      1 -> {
          val it = p1 as GraphicsLayerScope
          // Forces the layer to be rendered into an offscreen buffer before it is composited.
          it.compositingStrategy = CompositingStrategy.Offscreen
      }
      2 -> {
                val it = p1 as TopActionsType
      }
      3 -> {
                p1 as SemanticsPropertyReceiver
      }
      4 -> {
                val it = p1 as SemanticsPropertyReceiver
                // Marks the node as a dialog for accessibility services.
                it.dialog()
      }
      5 -> {
                val it = p1 as Bundle
                val isDarkMode = AndesGlobalThemeProvider.isDarkMode
                val isHighContrastMode = AndesGlobalThemeProvider.isHighContrastMode
                // The takeIf chain stores the first label whose condition holds and falls back to
                // light. For example, dark mode off with high contrast on makes the first two
                // takeIf calls null, so hc_light is stored under mode.
                it.putString(
              "mode",
              "hc_dark".takeIf { isDarkMode && isHighContrastMode } ?:
              "dark".takeIf { isDarkMode && !isHighContrastMode } ?:
              "hc_light".takeIf { !isDarkMode && isHighContrastMode } ?:
              "light"
          )
      }
      6 -> {
                val it = p1 as ViewGroup
      }
      7 -> {
                val it = p1 as AndesBottomSheetHeaderData.Builder
      }
      8 -> {
                val it = p1 as androidx.constraintlayout.widget.ConstraintSet
      }
      9 -> {
                val it = p1 as SemanticsPropertyReceiver
                    // Exposes the test tag AndesButton as a view resource id, so UI automation
                    // outside Compose can find the node.
                    it.testTagsAsResourceId = true
                    it.testTag = "AndesButton"
      }
      10 -> {
                val it = p1 as SemanticsPropertyReceiver
                // Flags the node as a heading, so screen readers can navigate to it.
                it.heading()
      }
      11 -> {
                val it = p1 as SemanticsPropertyReceiver
                it.heading()
      }
      12 -> {
                val it = p1 as SemanticsPropertyReceiver
                    it.heading()
      }
      13 -> {
                val it = p1 as SemanticsPropertyReceiver
                    // An assertive live region makes accessibility services announce changes at
                    // once, interrupting current speech.
                    it.liveRegion = LiveRegionMode.Assertive
      }
      14 -> {
                p1 as SemanticsPropertyReceiver
      }
      15 -> {
                val it = p1 as SemanticsPropertyReceiver
                    it.liveRegion = LiveRegionMode.Assertive
                    // Also reports an indeterminate progress bar, so the node reads as ongoing
                    // progress with no known value.
                    it.progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
      }
      16 -> {
                p1 as TextLayoutResult
      }
      17 -> {
                p1 as TextLayoutResult
      }
      18 -> {
                p1 as TextLayoutResult
      }
      19 -> {
                p1 as TextLayoutResult
      }
      20 -> {
                p1 as TextLayoutResult
      }
      21 -> {
                p1 as TextLayoutResult
      }
      22 -> {
                p1 as TextLayoutResult
      }
      23 -> {
                val it = p1 as KeyframesSpec.KeyframesSpecConfig<Float>
                // Makes a full turn: from 0 degrees at 0 ms to 360 degrees at 750 ms, then holds
                // 360 for the remaining 750 ms of the 1500 ms cycle.
                it.durationMillis = 1500
                with(it) {
                    0f at 0
                    360f at 750 with easeInOutCubic
                }
      }
      24 -> {
                val it = p1 as KeyframesSpec.KeyframesSpecConfig<Float>
                it.durationMillis = 1500

                with(it) {
                    // Initial angle for the rotation
                    0f at 0

                    // The two halves are uneven: 90 degrees are covered in the first 750 ms and
                    // the remaining 270 in the second. On average the rotation is three times
                    // faster after the midpoint.
                    90f at 750 with easeInOutCubic

                    360f at 1500 with easeInOutCubic
                }
      }
      25 -> {
                // Cases 25 to 28 and the else branch each wrap the incoming callback in a scroll
                // handler and return it. The generic cast is unchecked, so a callback with a
                // different parameter type fails only when it is invoked.
                val it = p1 as Function1<Any?, Unit>
                return DefaultCardScrollHandler(it)
      }
      26 -> {
                val it = p1 as Function1<Any?, Unit>
                return CarouselCardScrollHandler(it)
      }
      27 -> {
                val it = p1 as Function1<Any?, Unit>
                return ViewCardScrollHandler(it)
      }
      28 -> {
                val it = p1 as Function1<Any?, Unit>
                return DefaultFullScrollHandler(it)
      }
      else -> {
                val it = p1 as Function1<Any?, Unit>
                // Reached by any index outside 0 to 28, including negative ones.
                return ViewFullScrollHandler(it)
      }
    }
    return Unit
  }
}
