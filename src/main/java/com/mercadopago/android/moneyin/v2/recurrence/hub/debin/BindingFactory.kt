/*
 * Builds the view binding for the debin recurrence hub fragment, and serves as the initializer of
 * that fragment's lazy binding. It inflates the hub layout with the fragment's inflater, using the
 * activity's hub container only for layout parameters without attaching to it.
 */
package com.mercadopago.android.moneyin.v2.recurrence.hub.debin

import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.MoneyInViewIds
import com.mercadopago.android.moneyin.v2.databinding.RecurrenceHubDebinBinding

class BindingFactory(private val fragment: RecurrenceHubDebinFragment):
    Function0<RecurrenceHubDebinBinding> {
    override fun invoke(): RecurrenceHubDebinBinding {
        return with(fragment) {
            RecurrenceHubDebinBinding.bind(
                layoutInflater.inflate(
                    LayoutIds.moneyin_v2_fragment_recurrence_hub_debin,
                    requireActivity().findViewById(MoneyInViewIds.recurrence_hub_fragment_container),
                    false
                )
            )
        }
    }
}
