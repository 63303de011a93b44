/*
 * Builds the ModalViewModel for the modal screen. It wires a ticket repository adapter into a
 * SendModalInformationUseCase that runs on the shared CommonsModule dispatcher, and adds a button
 * mapper.
 */
package com.quanerex.android.cash_rails.cash.modal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.cash_rails.business_component.modal.domain.SendModalInformationUseCase
import com.quanerex.android.cash_rails.business_component.modal.presentation.ModalViewModel
import com.quanerex.android.cash_rails.business_component.modal.presentation.mapper.ButtonModalMapper
import com.quanerex.android.cash_rails.cashin.ticket.data.TicketRepositoryAdapter
import com.quanerex.android.cash_rails.cashin.ticket.data.TicketRepositoryImpl
import com.quanerex.android.cash_rails.commons.di.CommonsModule

class ModalViewModelFactory(private val featureId: String?) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only an exact class match is served. Any other requested class, including a subclass,
        // throws, so the final cast to T only runs on a ModalViewModel.
        return if (modelClass == ModalViewModel::class.java) {
            val modalParams = ModalParams(featureId)
            val ticketRepository = TicketRepositoryImpl()
            // The adapter wraps the api of a freshly created TicketRepositoryImpl, so each view
            // model this factory creates gets its own repository instance.
            val ticketRepositoryAdapter = TicketRepositoryAdapter(ticketRepository.api)
            val sendModalInformationUseCase = SendModalInformationUseCase(
                dispatcher = CommonsModule.dispatcher,
                ticketRepository = ticketRepositoryAdapter
            )
            val buttonModalMapper = ButtonModalMapper()
            ModalViewModel(
                buttonModalMapper,
                sendModalInformationUseCase
            )
        } else {
            throw ClassNotFoundException(
                "ViewModelFactory: You should register your ViewModel"
            )
        } as T
    }
}
