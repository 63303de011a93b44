/*
 * Decides whether the print plugin loads by reading the printOnTerminal flag from the payment
 * source of the selling data.
 */
package com.mercadopago.selling.unified.congrats.plugin.print.domain

import com.mercadopago.selling.data.plugin.extensions.PluginExtension
import com.mercadopago.selling.data.plugin.extensions.SellingDataAccessor
import com.mercadopago.selling.pluginframework.domain.model.PluginRepository
import com.mercadopago.selling.utils.extensions.orFalse

class PrintTicketExtensionsChecker(
    val extensions: PluginExtension?
) : PluginRepository {

    override suspend fun loadPlugin(): Boolean {
        // The nullable cast lets null extensions through, but a non-null extension that is not a
        // SellingDataAccessor throws ClassCastException.
        val usePrintOnTerminals = (extensions as SellingDataAccessor?)
            ?.getPaymentSource()
            ?.printOnTerminal
        // A null at any step of the chain yields false.
        return usePrintOnTerminals.orFalse()
    }
}
