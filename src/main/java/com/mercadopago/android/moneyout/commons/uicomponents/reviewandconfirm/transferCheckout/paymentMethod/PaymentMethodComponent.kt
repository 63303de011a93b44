/*
 * Wraps the payment-method layout in a ConstraintLayout that can be declared in XML or built in
 * code, with the JvmOverloads constructor covering both. The layout is inflated without attaching,
 * added as a child, and its binding is exposed so callers can fill it.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferCheckout.paymentMethod

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.databinding.TransferCheckoutPaymentMethodBinding

class PaymentMethodComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = LayoutInflater.from(context)
        .inflate(LayoutResources.moneyout_transfercheckout_payment_method, this, false)
        .let {
            addView(it)
            TransferCheckoutPaymentMethodBinding.bind(it)
        }

    companion object

}
