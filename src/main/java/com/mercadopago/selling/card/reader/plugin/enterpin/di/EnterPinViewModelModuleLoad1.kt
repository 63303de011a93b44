/*
 * Builds the EnterPinViewModel from the enter-PIN flow use case, navigation, the
 * WriteChipTransactionModel and a CardReaderDataMapper, all resolved from ServiceLocator when
 * invoke runs.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.di

import com.mercadopago.selling.card.reader.common.data.mapper.CardReaderDataMapper
import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.EnterPinFlowUseCase
import com.mercadopago.selling.card.reader.plugin.enterpin.viewmodel.EnterPinViewModel
import com.mercadopago.selling.data.domain.model.writechiptransaction.WriteChipTransactionModel
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.navigation_framework.contracts.NavigationContract
import kotlin.jvm.functions.Function0

internal object EnterPinViewModelModuleLoad1 : Function0<EnterPinViewModel> {
    /**
     * EnterPinUseCasesModuleLoad8 builds EnterPinFlowUseCase, so this view model needs that
     * loader's nine use cases to be resolvable as well as the three other types here.
     */
    override fun invoke(): EnterPinViewModel = EnterPinViewModel(
        enterPinFlowUseCase = ServiceLocator.get(EnterPinFlowUseCase::class.java),
        navigationContract = ServiceLocator.get(NavigationContract::class.java),
        writeChipTransactionModel = ServiceLocator.get(WriteChipTransactionModel::class.java),
        cardReaderDataMapper = ServiceLocator.get(CardReaderDataMapper::class.java)
    )
}
