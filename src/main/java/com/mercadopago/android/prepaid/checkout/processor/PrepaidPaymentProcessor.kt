/*
 * Declares the prepaid processor contract: every implementer exposes a PrepaidModel and gets
 * default fragment, timeout, display and payment behaviour from the shared helper functions, which
 * take the processor itself as an argument. Only split-payment support is left for implementers to
 * decide.
 */
package com.mercadopago.android.prepaid.checkout.processor

import android.content.Context
import androidx.fragment.app.Fragment
import com.mercadopago.android.prepaid.common.dto.PrepaidModel
import com.mercadopago.android.px.core.PaymentListener
import com.mercadopago.android.px.core.SplitPaymentProcessor
import com.mercadopago.android.px.core.v2.PaymentProcessor
import com.mercadopago.android.px.preferences.CheckoutPreference

interface PrepaidPaymentProcessor : PaymentProcessor {

    companion object {
        /**
         * 20 * 1000 = 20000 milliseconds, the timeout that getTimeoutForProcessor returns for
         * every preference.
         */
        const val CONSTANT_DELAY_MILLIS = 20 * 1000
    }

    override fun getFragment(data: SplitPaymentProcessor.ProcessorData, context: Context): Fragment? = createFragmentForProcessor(this, data, context)

    override fun getPaymentTimeout(checkoutPreference: CheckoutPreference): Int = getTimeoutForProcessor(this, checkoutPreference)

    val prepaidModel: PrepaidModel

    override fun shouldShowFragmentOnPayment(checkoutPreference: CheckoutPreference): Boolean = shouldShowFragmentForProcessor(this, checkoutPreference)

    override fun shouldSkipUserConfirmation(): Boolean = super.shouldSkipUserConfirmation()

    override fun startPayment(context: Context,
                              data: SplitPaymentProcessor.ProcessorData,
                              paymentListener: PaymentListener) = startPaymentForProcessor(this, context, data, paymentListener)

    /**
     * Abstract here, so the implementing class or its superclass supplies the answer.
     */
    override fun supportsSplitPayment(checkoutPreference: CheckoutPreference?): Boolean

}
