/*
 * Feeds each enrollment status map into the carousel. It first notes whether the selected card
 * just finished enrollment without a token id. It then lets the view model reduce and publish the
 * new list, and re-syncs the card now at the selected index.
 */
package com.quanerex.android.nfcpayments.payments.presentation.viewmodel.nfcPay

import com.quanerex.android.nfcpayments.core.enrollment.model.EnrollmentStatus
import kotlinx.coroutines.flow.FlowCollector

internal class EnrollmentStatusCollector(
    private val viewModel: CarouselViewModel
) : FlowCollector<Map<String, EnrollmentStatus>> {

    override suspend fun emit(value: Map<String, EnrollmentStatus>) {
        handleEnrollmentStatus(value)
    }

    private suspend fun handleEnrollmentStatus(map: Map<String, EnrollmentStatus>) {
        // Checked against the list before reduction, because reduceEnrollmentStatus may rebuild
        // the cards.
        val selectedCard = viewModel.cardsState.value.getOrNull(viewModel.selectedIndexState.value)
        val hasMappingFinished = selectedCard != null &&
            map[selectedCard.id] == EnrollmentStatus.Finished &&
            selectedCard.tokenId == null

        val cards = viewModel.reduceEnrollmentStatus(map)

        viewModel.applyCardsDebouncingError(cards)

        if (hasMappingFinished) {
            cards.getOrNull(viewModel.selectedIndexState.value)?.let { autoSelectedCard ->
                viewModel.syncAndApplyResult(autoSelectedCard)
            }
        }
    }
}
