/*
 * A ConstraintLayout that inflates the payment method section layout into itself when it is built
 * and gives callers its binding.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.scheduledDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.mercadopago.android.moneyout.databinding.PaymentMethodSectionBinding

class DetailPaymentMethod @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflation runs while the property is initialized, so the binding is ready before any caller
     * can use the view.
     */
    val binding: PaymentMethodSectionBinding =
        PaymentMethodSectionBinding.inflate(LayoutInflater.from(context), this, true)


}
