/*
 * Shows a value-proposition message, in its own text colour, as the left-hand part of a payment
 * method descriptor, and returns that message as the value prop.
 */
package com.mercadopago.android.px.internal.model

import android.text.SpannableStringBuilder
import android.widget.TextView
import com.mercadopago.android.multiplayer.commons.extensions.applyTextColor
import com.mercadopago.android.px.model.internal.TextDM

class ExperimentalNewCardValuePropDescriptorVM(private val valueProp: TextDM) : PaymentMethodDescriptorVM(),
    ValuePropDescriptor {

    override fun updateLeftSpannable(
        spannableStringBuilder: SpannableStringBuilder,
        textView: TextView
    ) {
        with(spannableStringBuilder) {
            append(valueProp.message)
            // The colour range starts at offset 0, so it covers the appended message only when the
            // builder was empty beforehand.
            applyTextColor(valueProp.textColor, 0, valueProp.message.length)
        }
    }

    override fun getValueProp() = valueProp.message

    companion object
}
