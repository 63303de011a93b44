/*
 * Error callback that rethrows the received ApiException unchanged, so the failure reaches the
 * caller instead of being handled here.
 */
package com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.domain.usecase

import com.mercadopago.selling.network.data.model.ApiException

internal object `GetPaymentMethodsUseCaseInvoke$2` : (ApiException) -> Unit {
    override operator fun invoke(it: ApiException): Unit = throw it
}
