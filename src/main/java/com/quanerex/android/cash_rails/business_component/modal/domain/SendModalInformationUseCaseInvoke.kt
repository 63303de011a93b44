package com.quanerex.android.cash_rails.business_component.modal.domain

import com.quanerex.android.cash_rails.business_component.modal.domain.repository.ModalRepository
import com.quanerex.android.cash_rails.cashin.ticket.data.ValidationLambda
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Caso de uso que envía la información de un modal.
 */
internal class SendModalInformationUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val repository: ModalRepository,
) {

    /**
     * Envía la información del modal a través del repositorio.
     *
     * @param featureId El identificador de la funcionalidad.
     */
    suspend operator fun invoke(featureId: String) {
        // The send runs on the injected dispatcher, and invoke returns only after it completes, so
        // callers may call it from any coroutine context.
        withContext(dispatcher) {
            (repository as ValidationLambda).dataSource.sendModalInformation(false, featureId)
        }
    }
}
