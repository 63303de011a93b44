/*
 * Shows the payment cancellation screen and reports when it appears, with the interaction time
 * measured so far. The view model is fetched from the DI container on first use, in onViewCreated.
 * If that fails, the listener is asked to go home when it is a HomeNavigator, and the screen
 * carries on with no view model.
 */
package com.mercadopago.errors_public.system.paymentcancellation.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.quanerex.android.instore.selling.facade.domain.model.HomeNavigator
import com.mercadopago.selling.core.presentation.SellingBaseFragment
import com.mercadopago.selling.core.screenlistener.ScreenListenerEleven
import com.mercadopago.selling.di.exceptions.DependencyNotFoundException
import com.mercadopago.selling.di.model.SellingListenerHolder
import com.mercadopago.selling.di.viewmodel.DiViewModels
import com.mercadopago.selling.extensions.errors.errors_public.ErrorsPublicLayoutIds
import com.mercadopago.selling.extensions.errors.errors_public.databinding.PaymentCancellationBinding

internal class PaymentCancellationFragment :
    SellingBaseFragment<PaymentCancellationBinding>(ScreenListenerEleven.instance) {

    /**
     * Inflated with attachToRoot false, so the fragment attaches the root itself. The binding
     * wraps that root.
     */
    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        return PaymentCancellationBinding.bind(
            inflater.inflate(ErrorsPublicLayoutIds.isp_sf_errors_public_fragment_payment_cancellation, group, false)
        )
    }

    /**
     * The lazy block runs once, and its result is cached even when it is null. A failed lookup is
     * therefore not retried.
     */
    private val viewModel: PaymentCancellationViewModel? by lazy {
        try {
            DiViewModels.createViewModel(PaymentCancellationViewModel::class.java, viewModelStore)
        } catch (e: DependencyNotFoundException) {
            // Without the view model the flow cannot go on, so hand control back to the listener
            val homeNavigator = SellingListenerHolder.getListener() as HomeNavigator?
            homeNavigator?.navigateHome(PaymentCancellationFinishAction(this))
            // Callers use ?. on the null view model, so screen tracking is skipped after a failed
            // lookup.
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.trackScreenAppearance(interactionClock.totalDuration())
    }
}
