package com.quanerex.android.andes.components.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens

/**
 * Colors used by the [AndesTextField] component.
 *
 */
class AndesTextFieldColors(

    /**
     * Color config used for the border of [AndesTextField] depending on its state.
     */
    val borderColor: AndesColorConfig = AndesColorConfig.DEFAULT,
    /**
     * A focused color for [AndesTextField] component.
     */
    val focusedBorderColor: Color = Color.Unspecified,
    /**
     * Error color to be used on the border of [AndesTextField] component.
     */
    val errorBorderColor: Color = Color.Unspecified,
    /**
     * Color to be used on the text of [AndesTextField] component.
     */
    val textColor: Color = Color.Unspecified,
    /**
     * Color to be used for the placeholder of [AndesTextField] component.
     */
    val placeholderColor: Color = Color.Unspecified,
    /**
     * Color to be used for the label of [AndesTextField] component.
     */
    val labelColor: Color = Color.Unspecified,
    /**
     * Color to be used for the helper text of [AndesTextField] component.
     */
    val helperTextColor: Color = Color.Unspecified,
    /**
     * Color to be used for the cursor of [AndesTextField] component.
     */
    val cursorColor: Color = Color.Unspecified,
    /**
     * Color to be used for the Prefix and Icons of [AndesTextField] component.
     */
    val prefixColor: Color = Color.Unspecified,
    /**
     * Color to be used for the Suffix of [AndesTextField] component.
     */
    val suffixColor: Color = Color.Unspecified,
    /**
     * Color to be used for the Counter Text of [AndesTextField] component.
     */
    val counterColor: Color = Color.Unspecified,
    /**
     * Color to be used for background of [AndesTextField] component.
     */
    val backgroundColor: Color = Color.Unspecified,
    /**
     * Color to be used for the selection of [AndesTextField] component.
     */
    val selectionColor: Color = Color.Unspecified,
    /**
     * Color to be used for the hint of [AndesTextField] component.
     */
    val hintColor: Color = Color.Unspecified,
    /**
     * Color to be used for the icon of [AndesTextField] component.
     */
    val iconColor: Color = Color.Unspecified,
    /**
     * Color to be used for the label text when focused [AndesTextField] component.
     */
    val focusedLabelColor: Color = Color.Unspecified,
    /**
     * Color to be used for the text when focused [AndesTextField] component.
     */
    val focusedTextColor: Color = Color.Unspecified,
    /**
     * Color to be used for the text when errored [AndesTextField] component.
     */
    val errorTextColor: Color = Color.Unspecified,
    /**
     * Color to be used for the label text when errored [AndesTextField] component.
     */
    val errorLabelColor: Color = Color.Unspecified,
    /**
     * Color to be used for the text when disabled [AndesTextField] component.
     */
    val disabledTextColor: Color = Color.Unspecified,
    /**
     * Color to be used for the border when disabled [AndesTextField] component.
     */
    val disabledBorderColor: Color = Color.Unspecified,
    /**
     * Color to be used for the label text when disabled [AndesTextField] component.
     */
    val disabledLabelColor: Color = Color.Unspecified,
    /**
     * Color to be used for the helper text when errored [AndesTextField] component.
     */
    val helperErrorColor: Color = Color.Unspecified,
    /**
     * Color to be used for the counter text when errored [AndesTextField] component.
     */
    val counterErrorColor: Color = Color.Unspecified,
    /**
     * Color to be used for the icon of when errored [AndesTextField] component.
     */
    val iconErrorColor: Color = Color.Unspecified,

    /**
     * Color to be used for the shadow of the [AndesTextField] component.
     */
    val shadowColor: Color = Color.Unspecified,
    /**
     * Color to be used for the text outside the box (label and messages) of [AndesTextField] component.
     */
    val outerTextColor: Color = Color.Unspecified,
    /**
     * Color to be used for the tint of the icons outside the box of [AndesTextField] component.
     */
    val outerTintColor: Color = Color.Unspecified,
    /**
     * Color to be used for the tint of the icons inside the box of [AndesTextField] component.
     */
    val innerTintColor: Color = Color.Unspecified,
    /**
     * Color to be used for the password (show/hide) icon of [AndesTextField] component.
     */
    val passwordIconColor: Color = Color.Unspecified,
    /**
     * Color to be used for the validation icon of [AndesTextField] component.
     */
    val validationIconColor: Color = Color.Unspecified,
    /**
     * Color to be used for the dismiss (clear) icon of [AndesTextField] component.
     */
    val dismissIconColor: Color = Color.Unspecified,
    /**
     * Color to be used for the text when the field is read only of [AndesTextField] component.
     */
    val readOnlyColor: Color = Color.Unspecified,
) {
    /**
     * Merge Colors and returns a new [AndesTextFieldColors]
     *
     * @param other [AndesTextFieldColors] colors to be merged
     * @return Merged [AndesTextFieldColors]
     */
    fun merge(other: AndesTextFieldColors): AndesTextFieldColors {
        // Each Color field takes the value from other when it is specified and keeps this one's
        // otherwise. For example, this.textColor = Red with other.textColor = Unspecified gives
        // Red, while other.textColor = Blue gives Blue. Because of this, the argument order
        // matters. borderColor is combined by AndesColorConfig.merge instead. A field added to the
        // constructor must also be added here, in equals and in hashCode, or it will be dropped or
        // ignored.
        return AndesTextFieldColors(
            borderColor = borderColor.merge(other.borderColor),
            focusedBorderColor = other.focusedBorderColor.takeOrElse { focusedBorderColor },
            textColor = other.textColor.takeOrElse { textColor },
            placeholderColor = other.placeholderColor.takeOrElse { placeholderColor },
            labelColor = other.labelColor.takeOrElse { labelColor },
            helperTextColor = other.helperTextColor.takeOrElse { helperTextColor },
            errorBorderColor = other.errorBorderColor.takeOrElse { errorBorderColor },
            cursorColor = other.cursorColor.takeOrElse { cursorColor },
            prefixColor = other.prefixColor.takeOrElse { prefixColor },
            suffixColor = other.suffixColor.takeOrElse { suffixColor },
            counterColor = other.counterColor.takeOrElse { counterColor },
            backgroundColor = other.backgroundColor.takeOrElse { backgroundColor },
            selectionColor = other.selectionColor.takeOrElse { selectionColor },
            hintColor = other.hintColor.takeOrElse { hintColor },
            iconColor = other.iconColor.takeOrElse { iconColor },
            focusedLabelColor = other.focusedLabelColor.takeOrElse { focusedLabelColor },
            focusedTextColor = other.focusedTextColor.takeOrElse { focusedTextColor },
            errorTextColor = other.errorTextColor.takeOrElse { errorTextColor },
            errorLabelColor = other.errorLabelColor.takeOrElse { errorLabelColor },
            disabledTextColor = other.disabledTextColor.takeOrElse { disabledTextColor },
            disabledBorderColor = other.disabledBorderColor.takeOrElse { disabledBorderColor },
            disabledLabelColor = other.disabledLabelColor.takeOrElse { disabledLabelColor },
            helperErrorColor = other.helperErrorColor.takeOrElse { helperErrorColor },
            counterErrorColor = other.counterErrorColor.takeOrElse { counterErrorColor },
            iconErrorColor = other.iconErrorColor.takeOrElse { iconErrorColor },
            shadowColor = other.shadowColor.takeOrElse { shadowColor },
            outerTextColor = other.outerTextColor.takeOrElse { outerTextColor },
            outerTintColor = other.outerTintColor.takeOrElse { outerTintColor },
            innerTintColor = other.innerTintColor.takeOrElse { innerTintColor },
            passwordIconColor = other.passwordIconColor.takeOrElse { passwordIconColor },
            validationIconColor = other.validationIconColor.takeOrElse { validationIconColor },
            dismissIconColor = other.dismissIconColor.takeOrElse { dismissIconColor },
            readOnlyColor = other.readOnlyColor.takeOrElse { readOnlyColor }
        )
    }

    /**
     * Method that returns if the object is equals to other.
     * @param other object to be compared with
     */
    override fun equals(other: Any?): Boolean {
        // Shortcut for the same instance, which also covers comparing DEFAULT with itself.
        if (this === other) return true
        // This is not a data class, so subclasses and other types are rejected here, and equality
        // is written out field by field.
        if (other !is AndesTextFieldColors) return false

        // Every constructor field is compared. This set must match the one hashed in hashCode so
        // that equal objects always produce equal hashes.
        return borderColor == other.borderColor &&
            focusedBorderColor == other.focusedBorderColor &&
            textColor == other.textColor &&
            placeholderColor == other.placeholderColor &&
            labelColor == other.labelColor &&
            helperTextColor == other.helperTextColor &&
            errorBorderColor == other.errorBorderColor &&
            cursorColor == other.cursorColor &&
            prefixColor == other.prefixColor &&
            suffixColor == other.suffixColor &&
            counterColor == other.counterColor &&
            backgroundColor == other.backgroundColor &&
            selectionColor == other.selectionColor &&
            hintColor == other.hintColor &&
            iconColor == other.iconColor &&
            focusedLabelColor == other.focusedLabelColor &&
            focusedTextColor == other.focusedTextColor &&
            errorTextColor == other.errorTextColor &&
            errorLabelColor == other.errorLabelColor &&
            disabledTextColor == other.disabledTextColor &&
            disabledBorderColor == other.disabledBorderColor &&
            disabledLabelColor == other.disabledLabelColor &&
            helperErrorColor == other.helperErrorColor &&
            counterErrorColor == other.counterErrorColor &&
            iconErrorColor == other.iconErrorColor &&
            shadowColor == other.shadowColor &&
            outerTextColor == other.outerTextColor &&
            outerTintColor == other.outerTintColor &&
            innerTintColor == other.innerTintColor &&
            passwordIconColor == other.passwordIconColor &&
            validationIconColor == other.validationIconColor &&
            dismissIconColor == other.dismissIconColor &&
            readOnlyColor == other.readOnlyColor
    }

    /**
     * Resolves the border color for the given state of the [AndesTextField].
     */
    @Composable
    internal fun getBorderColor(focused: Boolean, enabled: Boolean, isError: Boolean, interactionSource: MutableInteractionSource) : Color {
        // The branch order sets priority: disabled beats error, and error beats focus. For
        // example, a disabled field that also has an error gets the disabled border from
        // borderColor, not errorBorderColor.
        return when {
            // Only the disabled and idle cases go through borderColor, with false for disabled and
            // true otherwise. The interaction source is passed along so that config can react to
            // interactions.
            !enabled -> borderColor.getColorByState(false, interactionSource)
            // Error and focus return a fixed color whatever the interaction state. If the color
            // was left unspecified, Color.Unspecified is returned as is.
            isError -> errorBorderColor
            focused -> focusedBorderColor
            else -> borderColor.getColorByState(true, interactionSource)
        }
    }
    /**
     * Calculates the hashcode from the class.
     */
    override fun hashCode(): Int {
        // Standard 31-multiplier hash over the same fields as equals. Int overflow simply wraps.
        // The order of fields here only changes the hash value, not whether it is correct.
        var result = borderColor.hashCode()
        result = 31 * result + focusedBorderColor.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + placeholderColor.hashCode()
        result = 31 * result + labelColor.hashCode()
        result = 31 * result + helperTextColor.hashCode()
        result = 31 * result + cursorColor.hashCode()
        result = 31 * result + errorBorderColor.hashCode()
        result = 31 * result + prefixColor.hashCode()
        result = 31 * result + suffixColor.hashCode()
        result = 31 * result + counterColor.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + selectionColor.hashCode()
        result = 31 * result + hintColor.hashCode()
        result = 31 * result + iconColor.hashCode()
        result = 31 * result + focusedLabelColor.hashCode()
        result = 31 * result + focusedTextColor.hashCode()
        result = 31 * result + errorTextColor.hashCode()
        result = 31 * result + errorLabelColor.hashCode()
        result = 31 * result + disabledTextColor.hashCode()
        result = 31 * result + disabledBorderColor.hashCode()
        result = 31 * result + disabledLabelColor.hashCode()
        result = 31 * result + helperErrorColor.hashCode()
        result = 31 * result + counterErrorColor.hashCode()
        result = 31 * result + iconErrorColor.hashCode()
        result = 31 * result + shadowColor.hashCode()
        result = 31 * result + outerTextColor.hashCode()
        result = 31 * result + outerTintColor.hashCode()
        result = 31 * result + innerTintColor.hashCode()
        result = 31 * result + passwordIconColor.hashCode()
        result = 31 * result + validationIconColor.hashCode()
        result = 31 * result + dismissIconColor.hashCode()
        result = 31 * result + readOnlyColor.hashCode()
        return result
    }

    companion object {

        /** The same as [DEFAULT]. */
        @get:JvmName("getDefaultSynonym")
        val Default: AndesTextFieldColors get() = DEFAULT

        /**
         * Every Color here is Unspecified. Passed as other to merge, it overrides no Color field.
         * Unlike default(), it does not need a composition.
         */
        val DEFAULT = AndesTextFieldColors()

        /**
         * Default colors built from the core tokens.
         */
        internal fun createDefaults() = AndesTextFieldColors(
            borderColor = AndesColorConfig(
                CoreTokens.borderDefault,
                CoreTokens.borderHovered,
                CoreTokens.borderHovered,
                CoreTokens.borderDisabled
            ),
            focusedBorderColor = CoreTokens.borderFocused,
            errorBorderColor = CoreTokens.borderError,
            textColor = CoreTokens.textPrimary,
            placeholderColor = CoreTokens.textSecondary,
            labelColor = CoreTokens.borderHovered,
            helperTextColor = CoreTokens.textSecondary,
            cursorColor = CoreTokens.textMuted,
            prefixColor = CoreTokens.accessoryPrimary,
            suffixColor = CoreTokens.accessorySecondary,
            counterColor = CoreTokens.surface,
            backgroundColor = CoreTokens.surface,
            selectionColor = CoreTokens.textSecondary,
            hintColor = CoreTokens.borderDefault,
            iconColor = CoreTokens.textSecondary,
            focusedLabelColor = CoreTokens.borderDefault,
            focusedTextColor = CoreTokens.textSecondary,
            errorTextColor = CoreTokens.textMuted,
            errorLabelColor = CoreTokens.textSecondary,
            disabledTextColor = CoreTokens.textDisabled,
            disabledBorderColor = CoreTokens.textMuted,
            disabledLabelColor = CoreTokens.textMuted,
            helperErrorColor = CoreTokens.textSecondary,
            counterErrorColor = CoreTokens.textSecondary,
            iconErrorColor = CoreTokens.borderDefault,
            shadowColor = CoreTokens.borderDisabled,
            outerTextColor = CoreTokens.textSecondary,
            outerTintColor = CoreTokens.textSecondary,
            innerTintColor = CoreTokens.textSecondary,
            passwordIconColor = CoreTokens.textSecondary,
            validationIconColor = CoreTokens.textSecondary,
            dismissIconColor = CoreTokens.textSecondary,
            readOnlyColor = CoreTokens.textSecondary,
        )

        /**
         * Default colors taken from the current [AndesTheme].
         */
        @Composable
        internal fun default(): AndesTextFieldColors {
            // This reads AndesTheme, so it must be called during composition and follows the
            // current theme. errorBorderColor and disabledTextColor are the exceptions: they come
            // from CoreTokens and stay the same across themes, as in createDefaults.
            return AndesTextFieldColors(
                borderColor = AndesColorConfig(
                    AndesTheme.colors.highlight.default.default,
                    AndesTheme.colors.highlight.default.hovered,
                    AndesTheme.colors.highlight.default.hovered,
                    AndesTheme.colors.buttonAndThumbnail.main
                ),
                focusedBorderColor = AndesTheme.colors.interactiveStates.default.main,
                errorBorderColor = CoreTokens.borderError,
                textColor = AndesTheme.colors.interactiveStates.text.main,
                placeholderColor = AndesTheme.colors.text.tertiary,
                labelColor = AndesTheme.colors.highlight.text.main,
                helperTextColor = AndesTheme.colors.text.tertiary,
                cursorColor = AndesTheme.colors.neutral.secondary,
                prefixColor = AndesTheme.colors.stroke.default,
                suffixColor = AndesTheme.colors.stroke.main,
                counterColor = AndesTheme.colors.neutral.default,
                backgroundColor = AndesTheme.colors.neutral.default,
                selectionColor = AndesTheme.colors.neutral.tertiary,
                hintColor = AndesTheme.colors.neutral.secondary,
                iconColor = AndesTheme.colors.neutral.tertiary,
                focusedLabelColor = AndesTheme.colors.neutral.secondary,
                focusedTextColor = AndesTheme.colors.neutral.tertiary,
                errorTextColor = AndesTheme.colors.neutral.secondary,
                errorLabelColor = AndesTheme.colors.neutral.tertiary,
                disabledTextColor = CoreTokens.textDisabled,
                disabledBorderColor = AndesTheme.colors.neutral.secondary,
                disabledLabelColor = AndesTheme.colors.highlight.text.default,
                helperErrorColor = AndesTheme.colors.neutral.tertiary,
                counterErrorColor = AndesTheme.colors.text.tertiary,
                iconErrorColor = AndesTheme.colors.highlight.default.default,
                shadowColor = AndesTheme.colors.buttonAndThumbnail.main,
                outerTextColor = AndesTheme.colors.text.tertiary,
                outerTintColor = AndesTheme.colors.neutral.tertiary,
                innerTintColor = AndesTheme.colors.neutral.tertiary,
                passwordIconColor = AndesTheme.colors.neutral.tertiary,
                validationIconColor = AndesTheme.colors.neutral.tertiary,
                dismissIconColor = AndesTheme.colors.neutral.tertiary,
                readOnlyColor = AndesTheme.colors.text.tertiary,
            )
        }
    }
}
