/*
 * Abstract payment processor that requires subclasses to provide the fragment, payment start,
 * timeout and fragment-visibility behavior. It permanently disables split payment.
 */
package com.mercadopago.android.px.core

import android.content.Context
import androidx.fragment.app.Fragment
import com.mercadopago.android.px.core.v2.PaymentProcessor
import com.mercadopago.android.px.preferences.CheckoutPreference

abstract class ScheduledPaymentProcessor : PaymentProcessor {

    /**
     * These members are redeclared as abstract, so every concrete subclass must implement them.
     */
    abstract override fun getFragment(
        request: SplitPaymentProcessor.SplitPaymentRequest, context: Context
    ): Fragment?

    abstract override fun startPayment(
        context: Context,
        request: SplitPaymentProcessor.SplitPaymentRequest,
        args: PaymentStartArgs
    )

    abstract override fun getPaymentTimeout(checkoutPreference: CheckoutPreference): Int

    abstract override fun shouldShowFragmentOnPayment(
        checkoutPreference: CheckoutPreference
    ): Boolean

    /**
     * Declared final, so subclasses cannot enable split payment, and the result is false for any
     * preference, including null.
     */
    final override fun supportsSplitPayment(checkoutPreference: CheckoutPreference?) = false
}
