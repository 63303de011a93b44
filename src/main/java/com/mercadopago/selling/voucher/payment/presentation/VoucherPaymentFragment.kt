/*
 * Drives the voucher payment screen by inflating the shared payment layout, creating the view
 * model once the view exists, and reporting the screen's elapsed time when the view is torn down.
 * The view model runs the payment flow; this fragment only starts it and passes along the destroy
 * event.
 */
package com.mercadopago.selling.voucher.payment.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.mercadopago.selling.core.presentation.SellingBaseFragment
import com.mercadopago.selling.core.screenlistener.VoucherPaymentScreenListener
import com.mercadopago.selling.di.viewmodel.DiViewModels
import com.mercadopago.selling.payment.presentation.databinding.PaymentFragmentBinding

class VoucherPaymentFragment : SellingBaseFragment<PaymentFragmentBinding>(VoucherPaymentScreenListener.instance) {

    // Resolved through the DI view model factory against this fragment's store
    private val viewModel: VoucherPaymentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE is enough because lifecycle callbacks read this on the main
        // thread.
        DiViewModels.getViewModel(VoucherPaymentViewModel::class.java, viewModelStore)
    }

    override fun onDestroyView() {
        // Sent before super so the duration is captured while the fragment still owns its view;
        // the view model turns it into a screen tracking call.
        viewModel.dispatch(PaymentPresentationEvent.ViewDestroy(screenTimer.getDuration()))
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Touching the view model creates it, which starts the plugin execution
        viewModel
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return PaymentFragmentBinding.inflateWithParent(inflater, container)
    }

}
