/*
 * Chooses the field provider for the current seller flow when the component factory is asked to
 * create one. The cash, caixa and qr flows get fixed providers, and any other flow gets one of two
 * mpos mappers chosen by the new-readers flag. Each create call builds a new instance.
 */
package com.mercadopago.mpos.fcu.navigation.fields.mappers

import com.mercadopago.android.isp.point.commons.domain.usecase.NewReadersFlagUseCase
import com.mercadopago.android.isp.point.commons.engine.field.CommonFieldRegistry
import com.mercadopago.android.isp.point.mpos.navigation.fields.mappers.MposFieldStepMapper
import com.mercadopago.payment.flow.fcu.core.di.factories.ComponentFactory
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.di.ModuleParams

class FieldsMapperFactory(
    private val sellerRepository: StatusRepo,
    private val getNewReadersFlowFlagUseCase: NewReadersFlagUseCase
) : ComponentFactory() {
    override fun create(params: ModuleParams): Any {
        // The injected StatusRepo must be a SellerFlowRepositoryImpl or the cast throws; matching
        // is exact and case-sensitive, so "Cash" or null falls through to the else branch.
        return when ((sellerRepository as SellerFlowRepositoryImpl).getSellerFlow()) {
            "cashCharge" -> CashFieldsMapper()
            "caixa" -> CaixaFieldsMapper()
            "qr" -> CommonFieldRegistry()
            else -> if (getNewReadersFlowFlagUseCase.isNewReadersFlowEnabled()) {
                // The flag is read only on this branch, so cash, caixa and qr never consult it.
                MposFieldStepMapper()
            } else MposFieldsMapper()
        }
    }
}
