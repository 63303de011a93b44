/*
 * Builds GeneratedTicketViewModel instances for a ViewModelProvider from six injected
 * collaborators: mappers for details, buttons and snackbars, a component data mapper bundle, a
 * barcode image use case and a tracking attributes mapper. The factory keeps only these
 * references, and each create call builds a new view model from them.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.cash_rails.cashin.ticket.data.mapper.generatedticket.GeneratedTicketParentComponentMapperBundle
import com.quanerex.android.cash_rails.cashin.ticket.domain.GetImageBarCodeBase64UseCase
import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.mapper.ButtonDomainMapper
import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.mapper.DetailsDomainMapper
import com.quanerex.android.cash_rails.commons.presentation.mapper.SnackbarMapper
import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper

internal class GeneratedTicketViewModelFactory(
    private val detailsDomainMapper: DetailsDomainMapper,
    private val buttonDomainMapper: ButtonDomainMapper,
    private val snackbarDomainMapper: SnackbarMapper,
    private val generatedTicketComponentsDataMapper: GeneratedTicketParentComponentMapperBundle,
    private val getImageBarCodeBase64UseCase: GetImageBarCodeBase64UseCase,
    private val trackAttrsMapper: TrackAttrsMapper
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Equality is checked on the exact class, so any other class, including a subclass, is
        // rejected with ClassNotFoundException.
        if (modelClass != GeneratedTicketViewModel::class.java) {
            throw ClassNotFoundException("GenerateTicketViewModelFactory: You should register your ViewModel")
        }

        // Arguments are passed in an order that differs from this class's field order, so
        // reordering must follow the view model constructor; the unchecked cast to T holds because
        // modelClass was checked above.
        return GeneratedTicketViewModel(
            trackAttrsMapper,
            detailsDomainMapper,
            buttonDomainMapper,
            snackbarDomainMapper,
            getImageBarCodeBase64UseCase,
            generatedTicketComponentsDataMapper
        ) as T
    }
}
