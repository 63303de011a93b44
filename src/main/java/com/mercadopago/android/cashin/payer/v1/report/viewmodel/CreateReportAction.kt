/*
 * Submits a payer report to the cashin API and shows its progress through the view model's state.
 * It first sets a loading state, then sends a ReportBody built from the constructor values, and
 * finally sets either a submitted state or an error state. It must be called from a coroutine.
 */
package com.mercadopago.android.cashin.payer.v1.report.viewmodel

import com.mercadopago.android.cashin.commons.apiconfig.CashinFeature
import com.mercadopago.android.cashin.commons.errorHandler.ErrorCode
import com.mercadopago.android.cashin.commons.presentation.model.CashinErrorModel
import com.mercadopago.android.cashin.payer.v1.report.model.ReportBody
import com.mercadopago.android.cashin.payer.v2.data.api.CashinApi
import com.mercadopago.android.cashin.payer.v2.data.api.CashinApiFactory

internal class CreateReportAction(
    private val id: String?,
    private val placeId: String?,
    private val viewModel: ReportViewModel,
    private val description: String?,
) {

    suspend operator fun invoke() {
        // If id or placeId is null, it returns before any state change, so no loading, success or
        // error is shown.
        id ?: return
        placeId ?: return

        viewModel.state.value = ReportLoadingStarted

        val body = ReportBody(id = id, description = description, placeId = placeId)
        try {
            CashinApiFactory.create(CashinApi, CashinFeature.EXPRESS).createReport(body)
            viewModel.state.value = ReportSubmitted
        } catch (e: Exception) {
            // Any exception ends here, not only network failures. The fallback text is used only
            // when the exception has no message.
            viewModel.state.value = ReportErrorState(
                error = CashinErrorModel(
                    domain = "cashin",
                    errorCode = ErrorCode.FETCH_CREATE_REPORT_PAYER,
                    errorMessage = e.message ?: "CREATE REPORT PAYER - Error to get data from report payer endpoint",
                    cause = e
                )
            )
        }
    }
}
