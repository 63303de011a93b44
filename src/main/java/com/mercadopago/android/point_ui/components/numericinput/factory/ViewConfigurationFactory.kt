/*
 * Builds a NumericInputViewConfiguration from NumericInputAttrs. Texts, drawable ids, length limit
 * and padding are copied as given, while the border, icon, colors and typeface come from the
 * NumericInputViewState that attrs.state maps to. The state is looked up on every call, so calling
 * again after changing attrs.state yields the new state's styling. The border and icon are built
 * with the given context.
 */
package com.mercadopago.android.point_ui.components.numericinput.factory

import android.content.Context

internal object ViewConfigurationFactory {

    // Combines the input attributes with the styling of the current state.
    fun createViewConfiguration(
        context: Context,
        attrs: NumericInputAttrs
    ): NumericInputViewConfiguration {
        val mainText = attrs.mainText
        // Null ids become 0 in the result, because the configuration holds them as non-null ints.
        val startDrawable = attrs.startDrawable
        val endDrawable = attrs.endDrawable
        // mainTextColor receives the border drawable: a StateListDrawable for IDLE and ERROR, a
        // single dashed drawable for DISABLED.
        val mainTextColor = attrs.state.state.createBorderDrawable(context)
        // Null for IDLE and DISABLED, and for ERROR when the warning icon cannot be found.
        val icon = attrs.state.state.createIconDrawable(context)
        val placeholderColor = attrs.state.state.getPlaceholderColor()
        val subtitleColor = attrs.state.state.getSubtitleColor()
        val titleColor = attrs.state.state.getTitleColor()
        val typeface = attrs.state.state.getTypeface(context)
        val maxInputLength = attrs.maxInputLength
        val inputPaddingVertical = attrs.inputPaddingVertical
        val optionText = attrs.optionText
        val hintText = attrs.hintText
        val titleText = attrs.titleText
        val subtitleText = attrs.subtitleText
        return NumericInputViewConfiguration(
            mainText = mainText,
            optionText = optionText,
            hintText = hintText,
            titleText = titleText,
            subtitleText = subtitleText,
            startDrawable = startDrawable ?: 0,
            endDrawable = endDrawable ?: 0,
            mainTextColor = mainTextColor,
            icon = icon,
            placeholderColor = placeholderColor,
            titleColor = titleColor,
            subtitleColor = subtitleColor,
            typeface = typeface,
            maxInputLength = maxInputLength,
            inputPaddingVertical = inputPaddingVertical
        )
    }
}
