/*
 * Wires up AndesFeedbackViewModel each time the provider asks for one. create builds a fresh
 * submission use case, a helper and a data source, combines them into an interactor, and hands
 * that interactor to the ViewModel. The data source is picked from network availability at that
 * moment, using the constructor's context. The from string only reaches the online repository,
 * while the context is used both for the network check and by the offline repository.
 */
package com.quanerex.android.nfcpayments.flows.andesFeedback.core.domain.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.nfcpayments.core.storage.offlineScreen.OfflineScreenFactory
import com.quanerex.android.nfcpayments.core.utils.CoreUtilsImpl
import com.quanerex.android.nfcpayments.core.utils.NetworkUtils
import com.quanerex.android.nfcpayments.flows.andesFeedback.core.domain.service.FeedbackDataSource
import com.quanerex.android.nfcpayments.flows.andesFeedback.core.domain.service.offline.OfflineAndesFeedbackRepository
import com.quanerex.android.nfcpayments.flows.andesFeedback.core.domain.service.offline.OfflineAndesFeedbackService
import com.quanerex.android.nfcpayments.flows.andesFeedback.core.domain.service.online.OnlineAndesFeedbackRepository
import com.quanerex.android.nfcpayments.flows.andesFeedback.core.domain.usecase.AndesFeedbackInteractor
import com.quanerex.android.nfcpayments.flows.andesFeedback.core.domain.usecase.FeedbackHelper
import com.quanerex.android.nfcpayments.flows.andesFeedback.core.domain.usecase.FeedbackSubmissionUseCase
import com.quanerex.android.nfcpayments.flows.andesFeedback.presentation.viewmodel.AndesFeedbackViewModel

internal class AndesFeedbackViewModelFactory(
    private val from: String,
    private val context: Context
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Unlike the congrats factory, nothing here is cached, so each create call gets its own
        // dependency graph.
        val feedbackSubmissionUseCase = FeedbackSubmissionUseCase()

        val feedbackHelper = FeedbackHelper()

        // Network availability is checked at this call, so the chosen source stays fixed for that
        // ViewModel even if connectivity changes later.
        val feedbackDataSource = createRepository()

        val interactor =
            AndesFeedbackInteractor(
                feedbackSubmissionUseCase,
                feedbackHelper,
                feedbackDataSource
            )
        return AndesFeedbackViewModel(interactor) as T
    }

    // Online repository when the network is available, otherwise the stored offline screen.
    private fun createRepository(): FeedbackDataSource {
        return if (NetworkUtils.isNetworkAvailable(context)) {
            OnlineAndesFeedbackRepository(from, CoreUtilsImpl())
        } else {
            // The offline path ignores from and reads from the stored screen service through
            // OfflineScreenFactory.
            OfflineAndesFeedbackRepository(OfflineAndesFeedbackService(OfflineScreenFactory), context)
        }
    }
}
