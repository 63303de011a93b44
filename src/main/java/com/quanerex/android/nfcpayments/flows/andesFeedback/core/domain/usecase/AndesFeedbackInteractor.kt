/*
 * Holds two use cases and a feedback data source for the feedback flow. As shown, it declares no
 * methods and only an empty companion.
 */
package com.quanerex.android.nfcpayments.flows.andesFeedback.core.domain.usecase

import com.quanerex.android.nfcpayments.flows.andesFeedback.core.domain.service.FeedbackDataSource

internal class AndesFeedbackInteractor(
    private val checkIfDefaultAppUseCase: FeedbackSubmissionUseCase,
    private val saveFirstUsePaymentUseCase: FeedbackHelper,
    private val repository: FeedbackDataSource
) {
    companion object
}
