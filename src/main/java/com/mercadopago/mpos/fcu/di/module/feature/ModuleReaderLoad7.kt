/*
 * Supplies the WriteChipTransaction binding with an MposWriteChipTransactionHandler built from
 * five locator lookups. The explicit lambda type means callers see only the WriteChipTransaction
 * type, not the handler class.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.commons.MposCommons
import com.mercadopago.mpos.fcu.commons.MposWriteChipTransactionHandler
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepository
import com.mercadopago.mpos.fcu.helpers.MposHelper
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.usecase.DoPaymentUseCase
import com.mercadopago.selling.data.domain.model.writechiptransaction.WriteChipTransaction

/**
 * Arguments are positional, so their order (MposHelper, MposCommons, DoPaymentUseCase,
 * DeviceRepository, FlowStateRepository) must match the handler's constructor; the scope is
 * ignored, and any null or mistyped lookup makes its cast throw.
 */
internal val ModuleReaderLoad7: (DiScope) -> WriteChipTransaction = { _: DiScope ->
    MposWriteChipTransactionHandler(
        DiContainer.serviceLocator.get(MposHelper::class.java, null) as MposHelper,
        DiContainer.serviceLocator.get(MposCommons::class.java, null) as MposCommons,
        DiContainer.serviceLocator.get(DoPaymentUseCase::class.java, null) as DoPaymentUseCase,
        DiContainer.serviceLocator.get(DeviceRepository::class.java, null) as DeviceRepository,
        DiContainer.serviceLocator.get(FlowStateRepository::class.java, null) as FlowStateRepository
    )
}
