/*
 * Supplier that returns the CoreConfiguration passed at construction, the same instance on every
 * call.
 */
package com.quanerex.android.instore.selling.facade.domain.usecase

import com.mercadopago.selling.core.domain.model.CoreConfiguration

internal class SavePaymentInputUseCaseInvoke12(val
        firstPaymentSystemProvider: CoreConfiguration) : Function0<CoreConfiguration> {
    override fun invoke(): CoreConfiguration = firstPaymentSystemProvider
}
