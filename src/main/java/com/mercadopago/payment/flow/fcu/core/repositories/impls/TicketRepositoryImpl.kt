/*
 * Holds the shared AdviceDataSourceFactory under the TerminalRepo type, exposing that property and
 * nothing else.
 */
package com.mercadopago.payment.flow.fcu.core.repositories.impls

import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TerminalRepo

class TicketRepositoryImpl(
    val dataSource: AdviceDataSourceFactory,
) : TerminalRepo {

    companion object
}
