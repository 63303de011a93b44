package com.quanerex.android.authchallenges.components.andes

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.authchallenges.R

/**
 * Builds the [CodeValidationConfig] of the code-validation input from its attributes: the state
 * picks the style (gray while idle or read only, the disabled and success styles, red for an
 * error), and the texts come from the attributes.
 */
object CodeValidationConfigFactory {

    fun create(context: Context, attributes: CodeValidationAttributes): CodeValidationConfig {
        val style = styleOf(attributes.state)
        val resources = context.resources
        return CodeValidationConfig(
            labelText = attributes.labelText,
            labelTextSize = resources.getDimension(R.dimen.authchallenges_codevalidation_label_text_size),
            labelColor = if (attributes.state == AndesCodeValidationState.DISABLED) {
                style.getTextColor()
            } else {
                AndesColor(R.color.authchallenges_codevalidation_label)
            },
            helperText = style.formatText(attributes.helperText),
            helperTextSize = resources.getDimension(R.dimen.authchallenges_codevalidation_helper_text_size),
            helperColor = style.getIconColor(),
            iconDrawable = style.getIcon(context),
            itemContentColor = style.getTextColor(),
            itemContentActiveColor = activeColor(context, style.getColorRes(context)),
        )
    }

    /**
     * A style gives the active color as a color resource, or, when it reads it from the theme, as
     * the color itself.
     */
    private fun activeColor(context: Context, value: Int): Int =
        try {
            ContextCompat.getColor(context, value)
        } catch (e: Resources.NotFoundException) {
            value
        }

    private fun styleOf(state: AndesCodeValidationState): AndesStyle = when (state) {
        AndesCodeValidationState.IDLE, AndesCodeValidationState.READONLY -> GrayStyle
        AndesCodeValidationState.DISABLED -> DisabledStyle
        AndesCodeValidationState.SUCCESS -> SuccessStyle
        AndesCodeValidationState.ERROR -> ErrorStyle
    }

    /** Red text and helper, no icon. */
    private object ErrorStyle : AndesStyle {
        override fun getTextColor() = AndesColor(R.color.authchallenges_codevalidation_error)
        override fun getIcon(context: Context): Drawable? = null
        override fun getIconColor() = AndesColor(R.color.authchallenges_codevalidation_error)
        override fun getBackgroundColor() = AndesColor(R.color.authchallenges_background_color)
        override fun formatText(text: String?) = text
        override fun getColorRes(context: Context) = R.color.authchallenges_codevalidation_error
    }
}
