/*
 * Gates the start of a presencial refund on site configuration. A configuration already in the
 * model lets the click advance the flow and open the scan-code screen directly; otherwise it is
 * fetched from the job repository in a coroutine, stored, and the same steps follow, with failures
 * logged and shown as a refund error.
 */
package com.mercadopago.mpos.fcu.features.refund.presenter

import com.mercadopago.mpos.fcu.domain.repositories.JobRepository
import com.mercadopago.mpos.fcu.features.refund.model.SiteConfigurationSource
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.PresencialRefund
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.refund.analytics.RefundAnalytics
import com.mercadopago.payment.flow.fcu.module.refund.presenter.PointRefundOperationPresenter
import com.mercadopago.payment.flow.fcu.utils.network.fold
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Extends the shared refund presenter with a configuration check; when refundModel is null the
 * start click always goes to the fetch path.
 */
class MposPointRefundOperationPresenter(
    presencialRefund: PresencialRefund?,
    val refundModel: SiteConfigurationSource?,
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    analytics: RefundAnalytics,
    val readersConfigurationRepository: JobRepository,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : PointRefundOperationPresenter(
    presencialRefund,
    flowManager,
    flowStateRepository,
    analytics
) {

    override fun onStartRefundClicked() {
        // Falls back to fetching the configuration when it is missing or no view took the navigation
        refundModel?.getSiteConfiguration()?.let {
            next()
            runView { navigateToRefundScanCode() }
        } ?: getReadersConfiguration()
    }

    private fun getReadersConfiguration() {
        // Launches on the injected dispatcher, Dispatchers.IO unless another is given, and passes
        // the same dispatcher to the repository call.
        scope.launch(dispatcher) {
            // If refundModel is null the fetched configuration is not stored, yet the flow still
            // advances and navigates.
            readersConfigurationRepository.getSiteConfiguration(dispatcher).fold(
                onSuccess = { siteConfiguration ->
                    refundModel?.setSiteConfiguration(siteConfiguration)
                    next()
                    runView { navigateToRefundScanCode() }
                },
                onFailure = {
                    MposLogger.logMessage("PointRefundOperationPresenter - No se pudieron recuperar las configuraciones del device")
                    runView { showErrorRefund() }
                }
            )
        }
    }

}
