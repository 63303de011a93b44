/*
 * Builds a credit-card descriptor whose left-hand text is a coloured value-proposition message.
 * Currency, text, interest-free and amount configuration go unchanged to the
 * CreditCardDescriptorVM base. Only the left spannable and getValueProp are overridden here, and
 * both read from the value prop.
 */
package com.mercadopago.android.px.internal.model

import android.text.SpannableStringBuilder
import android.widget.TextView
import com.mercadopago.android.multiplayer.commons.extensions.applyTextColor
import com.mercadopago.android.px.model.AmountConfiguration
import com.mercadopago.android.px.model.Currency
import com.mercadopago.android.px.model.InterestFree
import com.mercadopago.android.px.model.internal.Text
import com.mercadopago.android.px.model.internal.TextDM

class ExperimentalValuePropDescriptorVM(
    currency: Currency,
    text: Text?,
    free: InterestFree?,
    amountConfiguration: AmountConfiguration,
    private val valueProp: TextDM
) : CreditCardDescriptorVM(currency, text, free, amountConfiguration), ValuePropDescriptor {

    /**
     * Puts the value-prop message in the builder. It is coloured over offsets 0 to its length, so
     * the builder is expected to be empty.
     */
    override fun updateLeftSpannable(
        spannableStringBuilder: SpannableStringBuilder,
        textView: TextView
    ) {
        with(spannableStringBuilder) {
            append(valueProp.message)
            applyTextColor(valueProp.textColor, 0, valueProp.message.length)
        }
    }

    override fun getValueProp() = valueProp.message

    companion object
}
