/*
 * Builds the EnterPinViewModel from four locator lookups: the bundled enter-pin use cases, the
 * navigation contract, the write-chip transaction model and the card reader result mapper.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.di

import com.mercadopago.selling.card.reader.common.data.mapper.CardReaderResultMapper
import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.EnterPinUseCases
import com.mercadopago.selling.card.reader.plugin.enterpin.viewmodel.EnterPinViewModel
import com.mercadopago.selling.data.domain.model.writechiptransaction.WriteChipTransactionModel
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.navigation_framework.contracts.NavigationContract

internal object EnterPinViewModelProvider : () -> EnterPinViewModel {
    /**
     * The use cases arrive as one EnterPinUseCases instance, so adding a use case changes that
     * bundle and its provider rather than this constructor call. The four lookups run each time a
     * view model is created.
     */
    override fun invoke(): EnterPinViewModel = with(ServiceLocator.instance) {
        EnterPinViewModel(
            enterPinUseCases = resolve(EnterPinUseCases::class.java),
            navigationContract = resolve(NavigationContract::class.java),
            writeChipTransactionModel = resolve(WriteChipTransactionModel::class.java),
            cardReaderResultMapper = resolve(CardReaderResultMapper::class.java)
        )
    }
}
