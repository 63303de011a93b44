/*
 * Inflates the payment method layout without attaching it, adds it as this ConstraintLayout's
 * single child, and exposes the generated binding so callers can populate it.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transfer_checkout.payment_method

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.databinding.TransferCheckoutPaymentMethodBinding

class PaymentMethodComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding: TransferCheckoutPaymentMethodBinding

    init {
        val view = LayoutInflater.from(context).inflate(
            LayoutResources.moneyout_transfercheckout_payment_method, this, false
        )

        addView(view)

        binding = TransferCheckoutPaymentMethodBinding.bind(view)
    }

    companion object {
        /**
         * Passed as defStyleAttr; zero tells the View constructor not to look up a default style
         * attribute from the theme.
         */
        const val DEFAULT_STYLE = 0
    }
}
