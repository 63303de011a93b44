/*
 * Builds a horizontal row showing a payment's previous amount, an optional discount badge and an
 * optional discount value, and speaks them as one accessibility string. bind fills the three
 * nullable fields from a RawAmountInfo using the caller's currency, size and text style.
 * getContentDescription later reads those same fields, so each part of the description stays empty
 * until bind has run. The badge is hidden from accessibility on its own because its text is
 * already folded into the row's description.
 */
package com.quanerex.android.congrats.presentation.ui.components.row.paymentmethodinfo

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmountDiscount
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.moneyamount.size.AndesMoneyAmountSize
import com.quanerex.android.andesui.moneyamount.type.AndesMoneyAmountType
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.ccapcommons.extensions.setMarginsOptional
import com.quanerex.android.congrats.CongratsDimens
import com.quanerex.android.congrats.model.row.paymentmethodinfo.RawAmountInfo

/**
 * A View containing a payment method's amount details. It shows:
 * - the previous amount
 * - its discount
 * - the discount value.
 */
class PaymentMethodInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Set by bind; before that it is null and the description uses an empty string in its place.
     */
    var previousAmount: AndesMoneyAmount? = null
    var discountBadge: AndesMoneyAmountDiscount? = null
    var discountValueAmount: AndesMoneyAmount? = null
    init {
        orientation = HORIZONTAL
    }

    fun bind(currency: AndesMoneyAmountCurrency, simplePaymentDetail: RawAmountInfo, andesMoneyAmountSize: AndesMoneyAmountSize, andesTextViewStyle: AndesTextViewStyle) {
        // The previous amount uses the PREVIOUS type and the secondary text color, and its end
        // margin keeps it apart from the badge or discount value that follows.
        previousAmount = simplePaymentDetail.rawAmount.b(
            this,
            currency,
            AndesMoneyAmountType.PREVIOUS,
            andesMoneyAmountSize,
            ColorResources.andes_text_color_secondary,
        ).apply {
            setMarginsOptional(end = CongratsDimens.congrats_sdk_spacing_5)
        }

        // Created only when the model has a discount; otherwise the field becomes null and no
        // badge is added.
        discountBadge = simplePaymentDetail.discount?.let { discount ->
            AndesMoneyAmountDiscount(context, discount, andesMoneyAmountSize).apply {
                this@PaymentMethodInfoView.addView(this)
                isFocusable = false
                // Excluded from accessibility so a screen reader does not announce the badge
                // twice, once alone and once inside the row description.
                importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
            }
        }

        // The discount value is optional. The NEGATIVE amount is shown through a text view tinted
        // andes_green_500, while the amount itself is kept in discountValueAmount for the
        // description.
        simplePaymentDetail.discountValue?.let {
            val amount = it.b(
                this,
                currency,
                AndesMoneyAmountType.NEGATIVE,
                andesMoneyAmountSize
            )

            AndesTextView(
                context,
                null,
                andesTextViewStyle
            ).let {
                discountValueAmount = amount
                it.setMoneyAmount(amount, AndesColor(ColorResources.andes_green_500).resolveColor(it.context))
                addView(it)
            }
        }
    }

    @SuppressLint("GetContentDescriptionOverride")
    override fun getContentDescription(): CharSequence {
        // With parts A and B and no discount value, the result is "A \n B ", because a null part
        // still leaves its surrounding spaces.
        return "${previousAmount?.contentDescription ?: ""} \n ${discountBadge?.contentDescription ?: ""} ${discountValueAmount?.contentDescription ?: ""}"
    }
}
