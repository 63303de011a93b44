/*
 * Shows the card processing screen and shows or hides its toolbar according to the view model's
 * state. The view model comes from the injector when first accessed. Once the view exists, the
 * fragment collects the boolean uiState on the view lifecycle. For each value it toggles the
 * toolbar and sets its title color.
 */
package com.mercadopago.selling.card.reader.system.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.internal.mlkit_vision_face.j5
import com.mercadopago.selling.card.reader.R
import com.mercadopago.selling.core.presentation.SellingBaseFragment
import com.mercadopago.selling.core.screenlistener.ScreenListenerOne
import com.mercadopago.selling.payment.presentation.databinding.PaymentFragmentBinding
import com.mercadopago.selling.utils.extensions.collectLatest

internal class CardProcessingFragment :
    SellingBaseFragment<PaymentFragmentBinding>(screenListener = ScreenListenerOne.instance) {

    /**
     * Nullable: when it is null, onViewCreated collects nothing and the toolbar keeps its layout
     * default.
     */
    private val viewModel: CardProcessingViewModel? by j5.i(this) {
        inject<CardProcessingViewModel>()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PaymentFragmentBinding {
        return PaymentFragmentBinding.inflate(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collected through viewLifecycleOwner, so collection is tied to the view rather than to
        // the fragment instance.
        viewModel?.uiState?.let { uiState ->
            viewLifecycleOwner.collectLatest(uiState) { isVisible ->
                binding!!.apply {
                    if (isVisible) {
                        processingToolbar.visibility = View.VISIBLE
                    } else {
                        processingToolbar.visibility = View.GONE
                    }

                    val color = requireContext().getColor(R.color.andes_text_color_white)

                    processingToolbar.setTitleTextColor(color)
                }

            }
        }
    }
}
