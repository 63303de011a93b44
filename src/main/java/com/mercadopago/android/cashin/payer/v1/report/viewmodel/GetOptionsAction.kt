/*
 * Fetches the report options from the cashin API and publishes them on the view model's state as
 * ReportOptionsLoaded. If the call throws, it publishes a fatal error state instead. It must be
 * called from a coroutine.
 */
package com.mercadopago.android.cashin.payer.v1.report.viewmodel

import com.mercadopago.android.cashin.commons.apiconfig.CashinFeature
import com.mercadopago.android.cashin.commons.errorHandler.ErrorCode
import com.mercadopago.android.cashin.commons.presentation.model.CashinErrorModel
import com.mercadopago.android.cashin.payer.v2.data.api.CashinApi
import com.mercadopago.android.cashin.payer.v2.data.api.CashinApiFactory

internal class GetOptionsAction(
    private val viewModel: ReportViewModel,
) {

    suspend operator fun invoke() {

        viewModel.state.value = ReportLoadingStopped

        try {
            val reportDTO = CashinApiFactory.create(CashinApi, CashinFeature.EXPRESS).fetchReport()
            viewModel.state.value = ReportOptionsLoaded(options = reportDTO.options)
        } catch (e: Exception) {
            // A failed options fetch publishes ReportFatalErrorState with the
            // CONFIGURE_REPORT_PAYER code, whereas a failed report submission sets
            // ReportErrorState.
            viewModel.state.value = ReportFatalErrorState(
                error = CashinErrorModel(
                    domain = "cashin",
                    errorCode = ErrorCode.CONFIGURE_REPORT_PAYER,
                    errorMessage = e.message ?: "CONFIGURE REPORT PAYER - Error to CONFIGURE report view",
                    cause = e
                )
            )
        }
    }
}
