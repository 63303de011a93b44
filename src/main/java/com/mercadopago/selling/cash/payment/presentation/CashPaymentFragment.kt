/*
 * Renders the cash payment screen from the view model's action stream. An UpdateUiState may reveal
 * the toolbar in the brand text color, and a CongratsPdv finishes the host activity and opens the
 * congrats screen with its model. The view model is created in the fragment's own viewModelStore.
 * When the view is destroyed, the fragment dispatches the elapsed interaction time so that the
 * screen duration can be tracked.
 */
package com.mercadopago.selling.cash.payment.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.instore.selling.pdv.congrats.initializer.PdvCongratsInitializer
import com.mercadopago.selling.cash.payment.CashPaymentResources
import com.mercadopago.selling.core.presentation.SellingBaseFragment
import com.mercadopago.selling.core.screenlistener.ScreenListenerThree
import com.mercadopago.selling.di.viewmodel.DiViewModels
import com.mercadopago.selling.payment.presentation.databinding.PaymentFragmentBinding
import com.mercadopago.selling.utils.extensions.collectLatest
import com.mercadopago.selling.utils.extensions.show

internal class CashPaymentFragment : SellingBaseFragment<PaymentFragmentBinding>(ScreenListenerThree.instance) {
    /**
     * Built on first use without locking, which holds as long as it is only touched from the main
     * thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        DiViewModels.createViewModel(CashPaymentViewModel::class.java, viewModelStore)
    }

    override fun onDestroyView() {
        // The elapsed time is read and dispatched before super.onDestroyView runs.
        viewModel.dispatch(ViewDestroyEvent(interactionClock.elapsedTime()))
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.collectLatest(viewModel.uiState) { state ->
            val toolbar = binding.processingToolbar
            when (state) {
                is UpdateUiState -> {
                    // A false flag leaves the toolbar as the layout inflated it, since nothing
                    // here ever hides it.
                    if (state.state.showToolbar) {
                        toolbar.setTitleTextColor(
                            ColorTokenResolver.resolveColor(requireContext(), CashPaymentResources.andesColorTextBrand)
                        )
                        toolbar.show()
                    }
                }
                is CongratsPdv -> {
                    requireActivity().finish()

                    PdvCongratsInitializer().launch(requireContext(), state.model)
                }
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PaymentFragmentBinding =
        PaymentFragmentBinding.inflate(inflater, container)
}
