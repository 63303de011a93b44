/*
 * Creates a ReversePaymentService whose only input is the ReversePluginData resolved from the
 * ServiceLocator.
 */
package com.mercadopago.selling.payment.plugin.reverse.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.data.plugin.reverse.ReversePluginData
import com.mercadopago.selling.payment.plugin.reverse.ReversePaymentService

internal object ReversePaymentServiceProvider : () -> ReversePaymentService {

    override fun invoke(): ReversePaymentService {
        // ReverseOperationUseCaseProvider requests the same ReversePluginData key, so both objects
        // get whatever the locator returns for that key.
        return ReversePaymentService(
            reversePluginData = ServiceLocator.get(ReversePluginData::class.java) as ReversePluginData
        )
    }
}
