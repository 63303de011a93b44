/*
 * Holds, as immutable values in one object, every dimension and text style an input stepper needs.
 * The constructor is private, so the companion is the only way to get an instance: the fixed
 * Unspecified value, or the large and small presets. The presets read typography from the theme,
 * so they must be called during composition. Each preset call builds a new object, so equality and
 * hashing are written by hand over field values, and two calls under the same theme compare equal.
 */
package com.quanerex.android.andesui.compose.components.inputstepper

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quanerex.android.andesui.compose.components.theme.AndesTheme

/**
 * Size definition for AndesInputStepper
 */
class AndesInputStepperSize private constructor(
	val height: Dp,
	val paddingTop: Dp,
	val paddingBottom: Dp,
	val paddingStart: Dp,
	val valueStyle: TextStyle,
	val placeholderStyle: TextStyle,
	val iconSpacing: Dp,
	val borderWidth: Dp,
	val labelStyle: TextStyle,
	val complementaryStyle: TextStyle,
	val helperStyle: TextStyle,
	val cornerRadius: Dp,
	val horizontalPadding: Dp,
	val labelSpacing: Dp,
	val focusBorderWidth: Dp,
	val innerBorderWidth: Dp,
	val buttonPadding: Dp,
	val buttonSize: Dp,
	val buttonIconSize: Dp,
	val fontScale: Float,
	val containerSize: Dp,
	val iconSize: Dp,
	val textSpacing: Dp,
	val textPadding: Dp,
	val verticalGap: Dp,
	val horizontalGap: Dp,
	val minWidth: Dp,
	val strokeWidth: Dp
) {

	/**
	 * Two instances are equal only when all 28 properties match, and the identity check is a
	 * shortcut. Text styles use TextStyle's own equality, so presets built under themes with
	 * different typography values are not equal.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is AndesInputStepperSize) return false
		if (height != other.height) return false
		if (paddingTop != other.paddingTop) return false
		if (paddingBottom != other.paddingBottom) return false
		if (paddingStart != other.paddingStart) return false
		if (valueStyle != other.valueStyle) return false
		if (labelStyle != other.labelStyle) return false
		if (horizontalPadding != other.horizontalPadding) return false
		if (complementaryStyle != other.complementaryStyle) return false
		if (iconSpacing != other.iconSpacing) return false
		if (helperStyle != other.helperStyle) return false
		if (cornerRadius != other.cornerRadius) return false
		if (borderWidth != other.borderWidth) return false
		if (labelSpacing != other.labelSpacing) return false
		if (focusBorderWidth != other.focusBorderWidth) return false
		if (innerBorderWidth != other.innerBorderWidth) return false
		if (buttonPadding != other.buttonPadding) return false
		if (buttonSize != other.buttonSize) return false
		if (iconSize != other.iconSize) return false
		if (containerSize != other.containerSize) return false
		if (verticalGap != other.verticalGap) return false
		if (horizontalGap != other.horizontalGap) return false
		if (minWidth != other.minWidth) return false
		if (buttonIconSize != other.buttonIconSize) return false
		if (textPadding != other.textPadding) return false
		if (placeholderStyle != other.placeholderStyle) return false
		// fontScale is a Float compared with !=, so a NaN scale makes an instance unequal to a
		// separate copy of itself. Only the identity check above would still match it.
		if (fontScale != other.fontScale) return false
		if (textSpacing != other.textSpacing) return false
		if (strokeWidth != other.strokeWidth) return false

		return true
	}

	/**
	 * Folds the field hashes in a fixed order through combineHash, so reordering these lines
	 * changes every resulting value. Each field used here is also compared in equals, so equal
	 * instances always hash alike.
	 */
	override fun hashCode(): Int {
		var result = height.hashCode()
		result = result.combineHash(paddingTop.hashCode())
		result = result.combineHash(paddingBottom.hashCode())
		result = result.combineHash(paddingStart.hashCode())
		result = result.combineHash(valueStyle.hashCode())
		result = result.combineHash(labelStyle.hashCode())
		result = result.combineHash(complementaryStyle.hashCode())
		result = result.combineHash(helperStyle.hashCode())
		result = result.combineHash(iconSpacing.hashCode())
		result = result.combineHash(cornerRadius.hashCode())
		result = result.combineHash(borderWidth.hashCode())
		result = result.combineHash(horizontalPadding.hashCode())
		result = result.combineHash(labelSpacing.hashCode())
		result = result.combineHash(focusBorderWidth.hashCode())
		result = result.combineHash(innerBorderWidth.hashCode())
		result = result.combineHash(buttonPadding.hashCode())
		result = result.combineHash(buttonSize.hashCode())
		result = result.combineHash(iconSize.hashCode())
		result = result.combineHash(containerSize.hashCode())
		result = result.combineHash(verticalGap.hashCode())
		result = result.combineHash(horizontalGap.hashCode())
		result = result.combineHash(minWidth.hashCode())
		result = result.combineHash(placeholderStyle.hashCode())
		result = result.combineHash(fontScale.hashCode())
		result = result.combineHash(textSpacing.hashCode())
		result = result.combineHash(strokeWidth.hashCode())
		return result
	}

	/**
	 * Multiply-by-31 mix. For example, with this = 2 and other = 5 the result is 2 * 31 + 5 = 67.
	 * Int arithmetic wraps on overflow without error, which does not matter for a hash.
	 */
	private fun Int.combineHash(other: Int): Int {
		return this * 31 + other
	}

	companion object {
		/**
		 * Size with every dimension unspecified and default text styles.
		 */
		@JvmField
		val Unspecified = AndesInputStepperSize(
			height = Dp.Unspecified,
			paddingTop = Dp.Unspecified,
			paddingBottom = Dp.Unspecified,
			paddingStart = Dp.Unspecified,
			valueStyle = TextStyle.Default,
			placeholderStyle = TextStyle.Default,
			iconSpacing = Dp.Unspecified,
			borderWidth = Dp.Unspecified,
			labelStyle = TextStyle.Default,
			complementaryStyle = TextStyle.Default,
			helperStyle = TextStyle.Default,
			cornerRadius = Dp.Unspecified,
			horizontalPadding = Dp.Unspecified,
			labelSpacing = Dp.Unspecified,
			focusBorderWidth = Dp.Unspecified,
			innerBorderWidth = Dp.Unspecified,
			buttonPadding = Dp.Unspecified,
			buttonSize = Dp.Unspecified,
			buttonIconSize = Dp.Unspecified,
			fontScale = 1.0f,
			containerSize = Dp.Unspecified,
			iconSize = Dp.Unspecified,
			textSpacing = Dp.Unspecified,
			textPadding = Dp.Unspecified,
			verticalGap = Dp.Unspecified,
			horizontalGap = Dp.Unspecified,
			minWidth = Dp.Unspecified,
			strokeWidth = Dp.Unspecified
		)

		@Composable
		fun large() = AndesInputStepperSize(
			height = 48.dp,
			paddingTop = 4.dp,
			paddingBottom = 4.dp,
			paddingStart = 4.dp,
			valueStyle = AndesTheme.typography.bodyLarge,
			labelStyle = AndesTheme.typography.bodySmall,
			complementaryStyle = AndesTheme.typography.bodyLarge,
			helperStyle = AndesTheme.typography.bodySmall.copy(fontSize = 13.sp),
			iconSpacing = 6.dp,
			cornerRadius = 12.dp,
			borderWidth = 1.dp,
			horizontalPadding = 20.dp,
			labelSpacing = 4.dp,
			focusBorderWidth = 2.dp,
			innerBorderWidth = 2.dp,
			buttonPadding = 4.dp,
			buttonSize = 40.dp,
			iconSize = 32.dp,
			containerSize = 40.dp,
			fontScale = 1.0f,
			buttonIconSize = 32.dp,
			textPadding = 6.dp,
			placeholderStyle = AndesTheme.typography.bodyLarge,
			textSpacing = 6.dp,
			verticalGap = 4.dp,
			horizontalGap = 6.dp,
			minWidth = 12.dp,
			strokeWidth = 3.dp
		)

		/**
		 * Here buttonSize and containerSize both equal the 32.dp height, while the large preset
		 * leaves 8.dp between its 40.dp buttons and its 48.dp height. Every call returns a new
		 * object, so callers compare presets with equals rather than by reference.
		 */
		@Composable
		fun small() = AndesInputStepperSize(
			height = 32.dp,
			paddingTop = 4.dp,
			paddingBottom = 4.dp,
			paddingStart = 4.dp,
			valueStyle = AndesTheme.typography.bodySmall,
			labelStyle = AndesTheme.typography.bodySmall,
			complementaryStyle = AndesTheme.typography.bodySmall,
			helperStyle = AndesTheme.typography.bodySmall.copy(fontSize = 13.sp),
			iconSpacing = 6.dp,
			cornerRadius = 12.dp,
			borderWidth = 1.dp,
			horizontalPadding = 16.dp,
			labelSpacing = 4.dp,
			focusBorderWidth = 2.dp,
			innerBorderWidth = 2.dp,
			buttonPadding = 4.dp,
			buttonSize = 32.dp,
			iconSize = 32.dp,
			containerSize = 32.dp,
			fontScale = 1.0f,
			buttonIconSize = 32.dp,
			textPadding = 6.dp,
			placeholderStyle = AndesTheme.typography.bodySmall,
			textSpacing = 6.dp,
			verticalGap = 4.dp,
			horizontalGap = 6.dp,
			minWidth = 12.dp,
			strokeWidth = 3.dp
		)
	}
}
