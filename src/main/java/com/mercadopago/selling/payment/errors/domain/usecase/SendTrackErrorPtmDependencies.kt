/*
 * Bundles the collaborators a payment error flow needs: the payment error listener, the navigation
 * router, the first payment system and voucher callback use cases, and optional plugin extensions.
 * It only holds them as read-only properties, and sellingExtensions may be null.
 */
package com.mercadopago.selling.payment.errors.domain.usecase

import com.mercadopago.errors_public.listeners.ErrorListener
import com.mercadopago.selling.core.domain.usecase.FirstPaymentSystemUseCase
import com.mercadopago.selling.core.domain.usecase.VoucherCallbackUseCase
import com.mercadopago.selling.data.plugin.extensions.PluginExtension
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter
import com.mercadopago.selling.payment.errors.domain.model.listener.PaymentErrorListener

class SendTrackErrorPtmDependencies(
    val listener: PaymentErrorListener,
    val navigationFramework: NavigationRouter,
    val getPaymentSystemId: FirstPaymentSystemUseCase,
    val getVoucherDataUseCase: VoucherCallbackUseCase,
    errorListener: ErrorListener?,
    val sellingExtensions: PluginExtension?,
) {
    /**
     * Empty companion object, which gives the class a named receiver that companion extension
     * functions can attach to.
     */
    companion object
}
