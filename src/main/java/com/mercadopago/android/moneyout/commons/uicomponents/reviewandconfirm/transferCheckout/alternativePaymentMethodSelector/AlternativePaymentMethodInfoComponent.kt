/*
 * A ConstraintLayout that inflates the payment method info card layout into itself and exposes its
 * view binding; the selector fills the card's icon, title and description through it.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferCheckout.alternativePaymentMethodSelector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.databinding.AlternativePaymentMethodInfoComponentBinding

@StabilityInferred(parameters = 0)
internal class AlternativePaymentMethodInfoComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: AlternativePaymentMethodInfoComponentBinding

    init {
        val v = LayoutInflater.from(context).inflate(
            LayoutResources.moneyout_transfercheckout_alternative_payment_method_info_component,
            this,
            false
        )
        addView(v)

        // Binding is set in init, so it is usable as soon as the component is constructed,
        // including when it is inflated from XML through the overloaded constructors.
        binding = AlternativePaymentMethodInfoComponentBinding.bind(v)
    }
}
