/*
 * A ConstraintLayout that inflates the alternative payment method button layout into itself and
 * exposes that layout's view binding, so callers reach its child views through binding.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferCheckout.alternativePaymentMethodSelector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.databinding.AlternativePaymentMethodButtonBinding

@StabilityInferred(parameters = 0)
internal class AlternativePaymentMethodButtonComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: AlternativePaymentMethodButtonBinding

    init {
        // Inflating against this view without attaching keeps the layout root's params, and the
        // explicit addView then makes it a child; binding.root is that child, not this component.
        val v = LayoutInflater.from(context).inflate(
            LayoutResources.moneyout_alternative_payment_method_button_component,
            this,
            false
        )
        addView(v)

        binding = AlternativePaymentMethodButtonBinding.bind(v)
    }
}
