/*
 * Obtains a working key from one of two sources, depending on the chip and contactless
 * capabilities reported for the given flow state.
 */
package com.mercadopago.mpos.fcu.domain.usecases

import com.mercadopago.mpos.fcu.domain.repositories.WorkingKeyRepositoryImpl
import com.mercadopago.mpos.fcu.features.cardreader.sellingframework.MposSystemProviderUseCase
import com.mercadopago.mpos.fcu.helpers.ConnectionInteractor
import com.mercadopago.payment.flow.fcu.core.vo.security.KeyInfo2
import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentServicesRepositoryImpl
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase
import com.mercadopago.selling.utils.extensions.orFalse

class RequestWorkingKeyUseCase(
    private val connectionInteractor: ConnectionInteractor,
    private val sellingFrameworkGetWorkingKeyUseCase: RepositoryUseCase,
    private val mposSystemProvider: MposSystemProviderUseCase
) {

    suspend operator fun invoke(flowStateInfo: FlowStateBase, keyInfo: KeyInfo2, id: String) =
        when (mposSystemProvider.invoke(flowStateInfo).let { it.chipEnabled && !it.contactlessEnabled }.orFalse()) {
            // The id and keyInfo arguments are not used on this branch.
            true -> (sellingFrameworkGetWorkingKeyUseCase.repository as WorkingKeyRepositoryImpl).getWorkingKey()
            else -> (connectionInteractor.paymentUseCase.repositories.paymentServicesRepository as PaymentServicesRepositoryImpl)
                .requestWorkingKey(id, keyInfo)
        }
}
