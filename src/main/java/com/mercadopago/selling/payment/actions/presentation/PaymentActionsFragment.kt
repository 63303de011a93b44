/*
 * Shows the payment actions screen. The fragment inflates its binding and gets its view model
 * through a lazy delegate. Once the view exists, it collects the view model's toolbar flag and
 * restyles the toolbar whenever the flag is true.
 */
package com.mercadopago.selling.payment.actions.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.google.android.gms.internal.mlkit_vision_common.u9
import com.mercadopago.selling.core.presentation.BaseBindingFragment
import com.mercadopago.selling.di.extensions.lazyFragmentViewModel
import com.mercadopago.selling.payment.actions.presentation.viewmodel.PaymentActionsViewModel
import com.mercadopago.selling.payment.actions.presentation.viewmodel.PaymentActionsViewModelFactory
import com.mercadopago.selling.payment.presentation.R
import com.mercadopago.selling.payment.presentation.databinding.PaymentActionsBinding
import com.mercadopago.selling.utils.extensions.collectIn

class PaymentActionsFragment : BaseBindingFragment<PaymentActionsBinding>() {

    /**
     * The property is nullable. When it is null, onViewCreated skips collection, and the toolbar
     * keeps the styling from its layout.
     */
    private val viewModel: PaymentActionsViewModel? by lazyFragmentViewModel({
        ViewModelProvider(this, PaymentActionsViewModelFactory()).get(PaymentActionsViewModel::class.java)
    }, this)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        PaymentActionsBinding.inflate(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel?.uiState?.let { state ->
            collectIn(state) {

                binding!!.toolbar.apply {
                    // Only a true value changes the toolbar. A false value leaves earlier styling
                    // alone, so a true followed by a false keeps the white title.
                    if (it) {
                        setTitleTextColor(requireContext().getColor(R.color.andes_text_color_white))
                        u9.s(this)
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
