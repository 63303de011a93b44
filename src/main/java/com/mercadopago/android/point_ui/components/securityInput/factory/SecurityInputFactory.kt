/*
 * Builds a SecurityInputViewConfiguration from parsed attributes, filling any unset pin size, dot
 * text size or pin separation from the context's dimension resources, while pin count and type
 * pass through unchanged.
 */
package com.mercadopago.android.point_ui.components.securityInput.factory

import android.content.Context
import com.mercadopago.android.point_ui.components.R
import unnamed.SecurityInputAttrs

/**
 * Transform [SecurityInputAttrs] into a full [SecurityInputViewConfiguration] with the necessary data to properly configure a [SecurityInput]
 */
internal object SecurityInputFactory {

    fun create(context: Context, attrs: SecurityInputAttrs): SecurityInputViewConfiguration {

        // getDimension returns pixels as a Float, so toInt truncates, for example 12.7 becomes 12.
        fun getDimenAsIntOrDefault(dimen: Int) = context.resources.getDimension(dimen).toInt()
        fun getDimenAsFloatOrDefault(dimen: Int) = context.resources.getDimension(dimen).toFloat()

        val defaultSeparation = getDimenAsIntOrDefault(R.dimen.pointui_security_input_separation_default)
        val defaultPinSize = getDimenAsIntOrDefault(R.dimen.pointui_security_input_pin_dimen_default)
        val defaultTextSize = getDimenAsFloatOrDefault(R.dimen.pointui_security_input_text_default)

        // Arguments are positional: pin size, dot text size, then separation; a null attribute
        // takes its resource default.
        val pinsConfig = SecurityInputPinViewConfiguration(
            attrs.pinSize ?: defaultPinSize,
            attrs.textDotSize ?: defaultTextSize,
            attrs.separationBetweenPins ?: defaultSeparation,
        )

        return SecurityInputViewConfiguration(
            attrs.pinCount,
            attrs.type,
            pinsConfig,
        )
    }
}
