/*
 * Holds the look of a text field as a color group, a size group and four sub-styles for the
 * validated icon, password icon, clear button and progress indicator. A flat secondary constructor
 * builds the two groups from single values. interpolate combines two styles part by part through
 * each part's own merge, so a partial style can be laid over another. The Mapper entry point map
 * feeds that combining, and equals and hashCode compare all six parts.
 */
package com.quanerex.android.andes.components.textfield

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.dismissbutton.DismissButtonStyle
import com.quanerex.android.andes.components.icon.AndesIconStyle
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularStyle
import com.quanerex.android.andes.components.text.AndesTextStyle

/**
 * The primary constructor needs both groups, while the four sub-styles fall back to their Empty,
 * Unspecified or Default forms.
 */
class AndesTextFieldStyle(
    val color:AndesTextFieldColors,
    val size: AndesTextFieldSize,
    val validatedIconStyle: AndesIconStyle = AndesIconStyle.Empty,
    val passwordIconStyle: AndesIconStyle = AndesIconStyle.Empty,
    val clearButtonStyle: DismissButtonStyle = DismissButtonStyle.Unspecified,
    val circularProgressStyle: AndesProgressIndicatorCircularStyle = AndesProgressIndicatorCircularStyle.Default
) : Mapper<AndesTextFieldStyle> {
    // Builds the color and size groups from flat values; unset values stay unspecified.
    constructor(
        borderColor : AndesColorConfig = AndesColorConfig.Unspecified,
        borderError: Color = Color.Unspecified,
        outerColorText: Color = Color.Unspecified,
        innerColorText: Color = Color.Unspecified,
        outerTint: Color = Color.Unspecified,
        innerTint: Color = Color.Unspecified,
        passwordIcon:Color = Color.Unspecified,
        validationIcon:Color = Color.Unspecified,
        dismissIcon:Color = Color.Unspecified,
        messageColor:Color = Color.Unspecified,
        compactHeight: Dp= Dp.Unspecified,
        compactPadding: Dp= Dp.Unspecified,
        compactFontSize: Dp= Dp.Unspecified,
        normalHeight: Dp = Dp.Unspecified,
        normalPadding: Dp = Dp.Unspecified,
        normalFontSize: Dp = Dp.Unspecified,
        callOutHeight: Dp = Dp.Unspecified,
        callOutMessageSize: Dp = Dp.Unspecified,
        inputTextStyle: AndesTextStyle = AndesTextStyle(),
        validatedIconMinSize: Dp = Dp.Unspecified,
        validatedIconPadding: Dp = Dp.Unspecified,
        passwordIconMinSize: Dp = Dp.Unspecified,
        passwordIconPadding: Dp = Dp.Unspecified,
        dismissIconMinSize: Dp = Dp.Unspecified,
        dismissIconPadding: Dp = Dp.Unspecified,
        circularProgressStrokeWidth: Dp = Dp.Unspecified,
        progressIndicatorPadding: Dp = Dp.Unspecified,
        validatedIconStyle: AndesIconStyle = AndesIconStyle.Empty,
        passwordIconStyle: AndesIconStyle = AndesIconStyle.Empty,
        clearButtonStyle: DismissButtonStyle = DismissButtonStyle.Unspecified,
        circularProgressStyle: AndesProgressIndicatorCircularStyle = AndesProgressIndicatorCircularStyle.Default
    ): this(
        AndesTextFieldColors(
            borderColor = borderColor,
            errorBorderColor = borderError,
            outerTextColor = outerColorText,
            textColor = innerColorText,
            outerTintColor = outerTint,
            innerTintColor = innerTint,
            passwordIconColor = passwordIcon,
            validationIconColor = validationIcon,
            dismissIconColor = dismissIcon,
            helperErrorColor = messageColor
        ),
        AndesTextFieldSize(
            compressHeight = compactHeight,
            compressPadding = compactPadding,
            compressFontSize = compactFontSize,
            normalSizeHeight = normalHeight,
            normalPadding = normalPadding,
            normalFontSize = normalFontSize,
            callOutHeight = callOutHeight,
            callOutPadding = callOutMessageSize,
            inputTextStyle = inputTextStyle,
            validatedIconMinSize = validatedIconMinSize,
            validatedIconPadding = validatedIconPadding,
            passwordIconMinSize = passwordIconMinSize,
            passwordIconPadding = passwordIconPadding,
            dismissIconMinSize = dismissIconMinSize,
            dismissIconPadding = dismissIconPadding,
            circularProgressStrokeWidth = circularProgressStrokeWidth,
            progressIndicatorPadding = progressIndicatorPadding,
        ),
        validatedIconStyle = validatedIconStyle,
        passwordIconStyle = passwordIconStyle,
        clearButtonStyle = clearButtonStyle,
        circularProgressStyle = circularProgressStyle
    )

    /**
     * other must be a non-null AndesTextFieldStyle, because the cast throws for null or for any
     * other Mapper type.
     */
    override fun map(other: Mapper<AndesTextFieldStyle>?): AndesTextFieldStyle {
        val newStyle = other as AndesTextFieldStyle
        return interpolate(newStyle)
    }

    /**
     * Builds a fresh style in which this is the receiver and other the argument of every part's
     * merge, so swapping them can change the result when a part's merge is not symmetric. The
     * progress style is combined through mergeWith rather than merge.
     */
    fun interpolate(other: AndesTextFieldStyle): AndesTextFieldStyle =
        AndesTextFieldStyle(
            color = this.color.merge(other.color),
            size = this.size.merge(other.size),
            validatedIconStyle = validatedIconStyle.merge(other.validatedIconStyle),
            passwordIconStyle = passwordIconStyle.merge(other.passwordIconStyle),
            clearButtonStyle = clearButtonStyle.merge(other.clearButtonStyle),
            circularProgressStyle = circularProgressStyle.mergeWith(other.circularProgressStyle),
        )

    /**
     * Structural equality over the same six properties hashCode uses: the same instance returns
     * true at once, and null or any other type is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesTextFieldStyle) return false

        if (color != other.color) return false
        if (size != other.size) return false
        if (validatedIconStyle != other.validatedIconStyle) return false
        if (passwordIconStyle != other.passwordIconStyle) return false
        if (clearButtonStyle != other.clearButtonStyle) return false
        if (circularProgressStyle != other.circularProgressStyle) return false

        return true
    }

    /**
     * Folds the six property hashes with the usual 31 multiplier in the order equals compares
     * them, so equal styles hash alike; a property added to the class has to go into both methods.
     */
    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + validatedIconStyle.hashCode()
        result = 31 * result + passwordIconStyle.hashCode()
        result = 31 * result + clearButtonStyle.hashCode()
        result = 31 * result + circularProgressStyle.hashCode()
        return result
    }

    companion object {
        /**
         * Must run during composition, since it calls the groups' own default() functions for
         * colors and sizes; the four sub-styles keep their constructor defaults.
         */
        @Composable
        internal fun default(): AndesTextFieldStyle =
            AndesTextFieldStyle(
                AndesTextFieldColors.default(),
                AndesTextFieldSize.default()
            )

        /**
         * Built through the flat constructor with every argument at its default, so all colors and
         * sizes are unspecified. Unlike default(), it needs no composition, which lets
         * LocalTextFieldStyle use it as its fallback.
         */
        val Default = AndesTextFieldStyle()
    }
}
