/*
 * Creates TicketContainerViewModel for a ViewModelProvider, passing in the use case and mapper
 * held by this factory. Requests for any other class throw ClassNotFoundException.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.container.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.quanerex.android.cash_rails.cashin.ticket.domain.GetPendingTicketsUseCase
import com.quanerex.android.cash_rails.cashin.ticket.presentation.container.TicketContainerViewModel
import com.quanerex.android.cash_rails.cashin.ticket.presentation.container.mapper.ContainerMapper

class  TicketContainerViewModelFactory(
    private val getPendingTicketsUseCase: GetPendingTicketsUseCase,
    private val mapper: ContainerMapper
) : ViewModelProvider.Factory {

    /**
     * The when result is cast to T without a check. The only branch that returns a value builds
     * the class it matched.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        // This compares Class objects for equality, so a subclass of TicketContainerViewModel goes
        // to the else branch.
        TicketContainerViewModel::class.java -> TicketContainerViewModel(getPendingTicketsUseCase, mapper)
        else -> throw ClassNotFoundException("You should register your ViewModel here so as to create it")
    } as T
}
