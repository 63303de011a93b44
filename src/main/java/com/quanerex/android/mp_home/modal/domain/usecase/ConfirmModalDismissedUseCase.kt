/*
 * Reports that a modal was dismissed by sending a dismiss event built from the modal's metadata,
 * returning whether the send finished without throwing.
 */
package com.quanerex.android.mp_home.modal.domain.usecase

import com.quanerex.android.mp_home.modal.data.remote.model.ModalEventRequestBody
import com.quanerex.android.mp_home.modal.data.repository.ModalRepositoryImpl
import com.quanerex.android.mp_home.modal.domain.model.ModalDomain
import com.quanerex.android.mp_home.modal.domain.repository.ModalRepository

/**
 * Confirms modal dismissed to home
 */
class ConfirmModalDismissedUseCase(
    private val modalRepository: ModalRepository
) {
    suspend operator fun invoke(modalDomain: ModalDomain): Boolean {
        return try {
            val requestBody = ModalEventRequestBody(
                action = EVENT_TYPE_DISMISS,
                contentId = modalDomain.metadata?.contentId.orEmpty(),
                publicationId = modalDomain.metadata?.publicationId.orEmpty(),
                realestateId = modalDomain.metadata?.realEstateId.orEmpty()
            )

            // post the dismiss event
            (modalRepository as ModalRepositoryImpl).apply {
                // The call goes through the concrete repository's api, so a repository of any
                // other type makes the cast throw and the result false.
                api.sendModalEvent(requestBody)
            }
            true // Modal dismissed
        } catch (e: Throwable) {
            false // Modal not dismissed
        }
    }

    companion object {
        private const val EVENT_TYPE_DISMISS = "dismiss"
    }
}
