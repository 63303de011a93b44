/*
 * Factory that wraps the held CoreConfiguration in a new CoreModelProvider on each invoke and
 * returns it typed as CoreModel.
 */
package com.quanerex.android.instore.selling.facade.domain.usecase

import com.quanerex.android.instore.selling.facade.data.provider.CoreModelProvider
import com.mercadopago.selling.core.domain.model.CoreConfiguration
import com.mercadopago.selling.core.domain.model.CoreModel

internal class SavePaymentInputUseCaseInvoke14(val
        firstPaymentSystemProvider: CoreConfiguration) : Function0<CoreModel> {
    override fun invoke(): CoreModel = CoreModelProvider(firstPaymentSystemProvider)
}
