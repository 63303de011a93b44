package com.quanerex.android.cash_rails.business_component.modal.domain

import com.quanerex.android.cash_rails.business_component.modal.domain.repository.ModalRepository
import com.quanerex.android.cash_rails.cashin.ticket.data.TicketRepositoryAdapter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SendModalInformationUseCase(
    private val defaultCoroutineDispatcher: CoroutineDispatcher,
    private val modalRepository: ModalRepository,
) {

    suspend operator fun invoke(featureId: String) {
        // Runs on the injected dispatcher and suspends the caller until the data source call
        // returns. Any exception from that call reaches the caller.
        withContext(defaultCoroutineDispatcher) {
            // The repository is expected to be the ticket adapter; its data source sends the modal information.
            (modalRepository as TicketRepositoryAdapter).dataSource.sendModalInformation(false, featureId)
        }
    }
}
