/*
 * Pairs two ColorConfig values, one for the button background and one for its content, to describe
 * a button hierarchy level. The loud, quiet and transparent factories are composable because they
 * read AndesTheme.colors, so they must be called during composition and pick up the current theme,
 * while DEFAULT needs no theme and uses ColorConfig.Disabled for both parts.
 */
package com.quanerex.android.andesui.compose.components.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import com.quanerex.android.andesui.compose.components.theme.AndesTheme

/**
 * `AndesButtonHierarchy2` is a class that describes the hierarchy level of an AndesButton.
 */
@Immutable
class AndesButtonHierarchy2 internal constructor(
    val background: ColorConfig,
    val contentColor: ColorConfig,
) {

  companion object {

    /**
     * Created with the companion object, outside composition, so it does not follow theme changes.
     */
    val DEFAULT = AndesButtonHierarchy2(
        ColorConfig.Disabled,
        ColorConfig.Disabled
    )

    /**
     * It has filled background
     */
    @Composable
    fun loud() = AndesButtonHierarchy2(
        ColorConfig(
            background = AndesTheme.colors.primaryHighlight,
            pressedBackground = AndesTheme.colors.primaryLoudPress,
            contentColor = AndesTheme.colors.primaryPress,
            pressedContentColor = AndesTheme.colors.pureWhite
        ),
        ColorConfig(
            background = AndesTheme.colors.backgroundPrimary,
            pressedContentColor = AndesTheme.colors.textPrimary,
            pressedBackground = AndesTheme.colors.backgroundPrimary
        )
    )

    /**
     * It has filled background
     */
    @Composable
    fun quiet() = AndesButtonHierarchy2(
        ColorConfig(
            background = AndesTheme.colors.primary,
            pressedBackground = AndesTheme.colors.primaryPress,
            contentColor = AndesTheme.colors.primary,
            pressedContentColor = AndesTheme.colors.pureWhite
        ),
        ColorConfig(
            background = AndesTheme.colors.primaryHighlight,
            pressedContentColor = AndesTheme.colors.textPrimary,
            pressedBackground = AndesTheme.colors.primaryHighlight
        )
    )

    /**
     * It has a transparent background.
     */
    @Composable
    fun transparent() = AndesButtonHierarchy2(
        ColorConfig(
            background = AndesTheme.colors.transparent,
            pressedBackground = AndesTheme.colors.neutralLightPress,
            contentColor = AndesTheme.colors.transparent,
            pressedContentColor = AndesTheme.colors.transparent
        ),
        ColorConfig(
            background = AndesTheme.colors.primaryHighlight,
            pressedContentColor = AndesTheme.colors.textPrimary,
            pressedBackground = AndesTheme.colors.primaryHighlight
        )
    )
  }

  /**
   * Compares by value over background and contentColor rather than by reference, since the class
   * is not a data class, and hashCode below hashes the same two fields so equal instances hash
   * alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AndesButtonHierarchy2) return false

    if (background != other.background) return false
    if (contentColor != other.contentColor) return false

    return true
  }

  override fun hashCode(): Int {
    var result = background.hashCode()
    // Uses the usual 31-multiplier fold, so a background hash of 1 and a content hash of 2 give 31
    // * 1 + 2 = 33.
    result = 31 * result + contentColor.hashCode()
    return result
  }
}
