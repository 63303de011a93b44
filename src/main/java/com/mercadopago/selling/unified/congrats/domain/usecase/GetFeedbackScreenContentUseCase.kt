/*
 * Declares a use case with a dispatcher, congrats texts, a plugin extension and a client
 * information source as private properties. It also takes an optional invoice model.
 */
package com.mercadopago.selling.unified.congrats.domain.usecase

import com.mercadopago.selling.clientinformation.ClientInformationSource
import com.mercadopago.selling.data.plugin.extensions.PluginExtension
import com.mercadopago.selling.payment.plugin.invoice.domain.model.InvoiceModel
import com.mercadopago.selling.unified.congrats.domain.model.CongratsTexts
import kotlinx.coroutines.CoroutineDispatcher

internal class GetFeedbackScreenContentUseCase(
    private val dispatcher: CoroutineDispatcher,
    invoiceModel: InvoiceModel?,
    private val stringProvider: CongratsTexts,
    private val getCongratsOutputDataSourceRepository: PluginExtension,
    private val clientInformation: ClientInformationSource
)
