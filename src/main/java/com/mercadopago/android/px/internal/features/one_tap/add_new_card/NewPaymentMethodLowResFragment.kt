/*
 * Supplies the low-resolution layout for the new-payment-method card. Data binding, the
 * accessibility text and selection handling all come from NewPaymentMethodFragment.
 */
package com.mercadopago.android.px.internal.features.one_tap.add_new_card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mercadopago.android.px.LayoutResources
import com.mercadopago.android.px.databinding.PxOtherPaymentMethodCardContentBinding
import com.mercadopago.android.px.databinding.PxOtherPaymentMethodCardViewLowResBinding

class NewPaymentMethodLowResFragment : NewPaymentMethodFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching, because the returned view is added by the fragment host. The
        // content binding then looks up its views inside this same root, so the layout must
        // contain them.
        val otherPaymentMethodCardBinding = PxOtherPaymentMethodCardViewLowResBinding.bind(inflater.inflate(
            LayoutResources.px_other_payment_method_card_view_low_res, container, false))
        bindViews(PxOtherPaymentMethodCardContentBinding.bind(otherPaymentMethodCardBinding.root))
        return otherPaymentMethodCardBinding.root
    }

    companion object
}
