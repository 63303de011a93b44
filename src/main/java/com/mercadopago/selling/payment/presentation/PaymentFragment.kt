/*
 * Shows the payment processing screen and reacts to the view model's state stream. Once the view
 * exists, the fragment collects uiState for the life of the view. An UpdateUiState sets the title
 * and can reveal the toolbar. A CongratsPdv ends this activity and starts the congrats screen with
 * the state's model.
 */
package com.mercadopago.selling.payment.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.internal.mlkit_vision_face.j5
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.instore.selling.pdv.congrats.initializer.PdvCongratsInitializer
import com.mercadopago.selling.core.presentation.SellingBaseFragment
import com.mercadopago.selling.core.screenlistener.ScreenListenerEleven
import com.mercadopago.selling.payment.presentation.databinding.PaymentFragmentBinding
import com.mercadopago.selling.utils.extensions.collectLatest
import com.mercadopago.selling.utils.extensions.show

internal class PaymentFragment : SellingBaseFragment<PaymentFragmentBinding>(ScreenListenerEleven.instance) {

    /**
     * The view model comes from a ViewModelProvider scoped to this fragment, built with
     * PaymentModelFactory.
     */
    private val viewModel: PaymentViewModel? by j5.i(this) {
        ViewModelProvider(this, PaymentModelFactory())[PaymentViewModel::class.java]
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?) = PaymentFragmentBinding.inflate(inflater, parent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val lifecycleOwner = viewLifecycleOwner
        // Collection is tied to the view's lifecycle owner, not the fragment's. If viewModel is
        // null, no state is collected and the screen never updates.
        viewModel?.uiState?.let { uiState ->
            lifecycleOwner.collectLatest(uiState) { state ->
                with(binding) {
                    when (state) {
                        is UpdateUiState -> {
                            processingMessageTitle.text =
                                requireContext().getString(state.state.titleResource)
                            // The toolbar is only ever shown here, never hidden, so a later state
                            // with showToolbar false leaves it as it was.
                            if (state.state.showToolbar) {
                                processingToolbar.setTitleTextColor(
                                    ColorTokenResolver.getThemeAttributeData(requireContext(), R.attr.andesColorTextBrand)
                                )
                                processingToolbar.show()
                            }
                        }

                        is CongratsPdv -> {
                            // The hosting activity is finished before the congrats screen is
                            // launched, so the processing screen does not stay in the back stack.
                            // requireContext still works because the fragment is still attached
                            // during this callback.
                            requireActivity().finish()
                            PdvCongratsInitializer().launch(requireContext(), state.model)
                        }
                    }
                }
            }
        }
    }

}
