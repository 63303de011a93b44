/*
 * A ConstraintLayout that inflates the payment method section layout into itself when it is built
 * and exposes the resulting binding to callers.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.scheduledDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.mercadopago.android.moneyout.databinding.PaymentMethodSectionBinding

class AlertMessage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Passing this with attachToRoot set to true adds the inflated views straight away as
     * children, so no addView call is needed.
     */
    val binding: PaymentMethodSectionBinding =
        PaymentMethodSectionBinding.inflate(LayoutInflater.from(context), this, true)
}
