/*
 * Gathers six collaborators from three modules and passes them to GenerateTicketViewModelFactory,
 * building a new factory on each invoke.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.di

import com.quanerex.android.cash_rails.cashin.ticket.di.TicketDiModule
import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.GenerateTicketViewModelFactory
import com.quanerex.android.cash_rails.commons.di.CommonsModule

internal object ProvideGenerateTicketViewModelFactory : () -> GenerateTicketViewModelFactory {

    override fun invoke(): GenerateTicketViewModelFactory {
        val detailsDomainMapper = TicketPresentationModule.detailsDomainMapper
        val buttonDomainMapper = TicketPresentationModule.buttonDomainMapper
        // presentationMapper comes from CommonsModule and generatedTicketDataMapper from
        // TicketDiModule. The remaining four come from TicketPresentationModule.
        val presentationMapper = CommonsModule.presentationMapper
        val getImageBarCodeBase64 = TicketPresentationModule.getImageBarCodeBase64
        val generatedTicketDataMapper = TicketDiModule.generatedTicketDataMapper
        val trackAttrsMapper = TicketPresentationModule.trackAttrsMapper
        // Arguments are positional. The data mapper is passed fourth and the barcode use case
        // fifth, the reverse of the order they are read above, so keep this list in step with the
        // constructor.
        return GenerateTicketViewModelFactory(
            detailsDomainMapper,
            buttonDomainMapper,
            presentationMapper,
            generatedTicketDataMapper,
            getImageBarCodeBase64,
            trackAttrsMapper
        )
    }
}
