/*
 * AndesButtonSize2 bundles the text style, dimensions, shape, elevation and progress-indicator
 * style used to size a button. DEFAULT leaves every Dp unspecified, while defaults() builds a
 * fully populated size from the shared typography. merge layers one instance over another, letting
 * the argument's specified values replace the receiver's. equals and hashCode cover every
 * constructor property, so two instances with the same values compare and hash alike.
 */
package com.quanerex.android.andesui.compose.components.button

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp
import com.quanerex.android.andesui.compose.components.progress.AndesProgressIndicatorColor
import com.quanerex.android.andesui.compose.components.progress.AndesProgressIndicatorStyle
import com.quanerex.android.andesui.compose.components.progress.ProgressIndicatorSizes
import com.quanerex.android.andesui.compose.components.theme.typography.TypographyStyles
import com.quanerex.android.andesui.compose.components.utils.ShapeUtils

/**
 * Every property is a read-only val, and the constructor is internal, so other modules obtain
 * instances only through DEFAULT, defaults() or merge.
 */
@Immutable
class AndesButtonSize2 internal constructor(
    val textStyle: TextStyle,
    val height: Dp,
    val iconSize: Dp,
    val horizontalPadding: Dp,
    val iconSpacing: Dp,
    val verticalPadding: Dp,
    val minWidth: Dp,
    val cornerRadius: Dp,
    val shape: Shape,
    val spacing: Dp,
    val elevation: Dp,
    val progressStyle: AndesProgressIndicatorStyle,
) {

  companion object {

    /**
     * Every Dp here is Dp.Unspecified, so passing DEFAULT as the argument to merge keeps the
     * receiver's Dp values unchanged.
     */
    val DEFAULT = AndesButtonSize2(
        TextStyle.Default,
        Dp.Unspecified,
        Dp.Unspecified,
        Dp.Unspecified,
        Dp.Unspecified,
        Dp.Unspecified,
        Dp.Unspecified,
        Dp.Unspecified,
        RoundedCornerShape(6.dp),
        Dp.Unspecified,
        Dp.Unspecified,
        AndesProgressIndicatorStyle.Empty
    )

    /**
     * Builds a new instance on each call and reads TypographyStyles.instance at that moment. The
     * label is bodyMedium with SemiBold weight and a 16sp line height, and the loading indicator
     * uses a 3dp stroke at the large size with 13dp spacing.
     */
    @OptIn(ExperimentalTextApi::class)
    fun defaults() = AndesButtonSize2(
        TypographyStyles.instance.bodyMedium.copy(
            fontWeight = FontWeight.SemiBold,
            lineHeight = 16.sp
        ),
        48.dp,
        24.dp,
        16.dp,
        24.dp,
        16.dp,
        17.dp,
        15.dp,
        RoundedCornerShape(6.dp),
        20.dp,
        12.dp,
        AndesProgressIndicatorStyle(
            size = ProgressIndicatorSizes(
                strokeWidth = 3.dp,
                size = ProgressIndicatorSizes.LargeSize,
                textStyle = TypographyStyles.instance.bodySmall,
                spacing = 13.dp
            ),
            color = AndesProgressIndicatorColor()
        )
    )
  }

  /**
   * Returns a new instance and leaves both inputs untouched. A Dp from other wins only when it is
   * specified. For example, a receiver height of 48dp merged with an unspecified height stays
   * 48dp, while an other height of 40dp gives 40dp. Text styles combine through TextStyle.merge,
   * and progress styles through their own merge. The shape is the only field tested by equality
   * instead of isUnspecified: other.shape is taken unless it equals ShapeUtils.shape.
   */
  fun merge(other: AndesButtonSize2): AndesButtonSize2 =
      AndesButtonSize2(
          textStyle.merge(other.textStyle),
          if (other.height.isUnspecified) height else other.height,
          if (other.iconSize.isUnspecified) iconSize else other.iconSize,
          if (other.horizontalPadding.isUnspecified) horizontalPadding else other.horizontalPadding,
          if (other.iconSpacing.isUnspecified) iconSpacing else other.iconSpacing,
          if (other.verticalPadding.isUnspecified) verticalPadding else other.verticalPadding,
          if (other.minWidth.isUnspecified) minWidth else other.minWidth,
          if (other.cornerRadius.isUnspecified) cornerRadius else other.cornerRadius,
          if (other.shape != ShapeUtils.shape) other.shape else shape,
          if (other.spacing.isUnspecified) spacing else other.spacing,
          if (other.elevation.isUnspecified) elevation else other.elevation,
          progressStyle.merge(other.progressStyle)
      )

  /**
   * Structural equality over all twelve properties. The identity check is a shortcut, and any
   * non-AndesButtonSize2 argument, including null, returns false.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AndesButtonSize2) return false

    if (textStyle != other.textStyle) return false
    if (height != other.height) return false
    if (iconSize != other.iconSize) return false
    if (horizontalPadding != other.horizontalPadding) return false
    if (iconSpacing != other.iconSpacing) return false
    if (verticalPadding != other.verticalPadding) return false
    if (minWidth != other.minWidth) return false
    if (cornerRadius != other.cornerRadius) return false
    if (shape != other.shape) return false
    if (spacing != other.spacing) return false
    if (elevation != other.elevation) return false
    if (progressStyle != other.progressStyle) return false

    return true
  }

  /**
   * Folds the same twelve properties in the same order as equals, using multiplier 31, so equal
   * instances always produce equal hashes.
   */
  override fun hashCode(): Int {
    var result = textStyle.hashCode()
    result = 31 * result + height.hashCode()
    result = 31 * result + iconSize.hashCode()
    result = 31 * result + horizontalPadding.hashCode()
    result = 31 * result + iconSpacing.hashCode()
    result = 31 * result + verticalPadding.hashCode()
    result = 31 * result + minWidth.hashCode()
    result = 31 * result + cornerRadius.hashCode()
    result = 31 * result + shape.hashCode()
    result = 31 * result + spacing.hashCode()
    result = 31 * result + elevation.hashCode()
    result = 31 * result + progressStyle.hashCode()
    return result
  }
}
