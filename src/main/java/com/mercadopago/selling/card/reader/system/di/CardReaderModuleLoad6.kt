/*
 * Assembles a CardReaderViewModel from six collaborators looked up in ServiceLocator each time it
 * is invoked. Its two mapper types are the ones that CardReaderModuleLoad4 and
 * CardReaderModuleLoad5 construct.
 */
package com.mercadopago.selling.card.reader.system.di

import com.mercadopago.selling.card.reader.common.data.mapper.CardReaderDataMapper
import com.mercadopago.selling.card.reader.common.data.mapper.CardReaderResultMapper
import com.mercadopago.selling.card.reader.system.presentation.CardReaderViewModel
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.navigation_framework.contracts.NavigationContract
import com.mercadopago.selling.data.domain.model.writechiptransaction.WriteChipTransactionModel
import com.mercadopago.selling.payment.presentation.provider.PaymentPresentationProvider
import com.mercadopago.selling.pluginframework.PluginFramework

internal object CardReaderModuleLoad6 : () -> CardReaderViewModel {
    /**
     * Kotlin evaluates these lookups left to right, so if one throws, the later ones never run.
     * The order must match the constructor's parameters.
     */
    override fun invoke(): CardReaderViewModel = CardReaderViewModel(
        ServiceLocator.resolve(PluginFramework::class.java),
        ServiceLocator.resolve(PaymentPresentationProvider::class.java),
        ServiceLocator.resolve(NavigationContract::class.java),
        ServiceLocator.resolve(WriteChipTransactionModel::class.java),
        ServiceLocator.resolve(CardReaderDataMapper::class.java),
        ServiceLocator.resolve(CardReaderResultMapper::class.java)
    )
}
