/*
 * Delivers one payment result from the shared result LiveData to the fragment's listener, and only
 * once a listener exists.
 */
package com.quanerex.android.instore.vending.core.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.quanerex.android.instore.checkout.processor.visual.VisualPaymentFlowProcessor
import com.mercadopago.android.px.model.IPaymentDescriptor

internal class VendingPaymentObserver(private val fragment: ISVendingFragment) : Observer<IPaymentDescriptor> {

    override fun onChanged(value: IPaymentDescriptor) {
        fragment.listener?.let {
            // Detaching and swapping in a fresh LiveData keep this consumed result from reaching
            // later observers.
            VisualPaymentFlowProcessor.resultLiveData.removeObserver(this)
            VisualPaymentFlowProcessor.resultLiveData = MutableLiveData()
            it.g3(value)
        }
    }
}
