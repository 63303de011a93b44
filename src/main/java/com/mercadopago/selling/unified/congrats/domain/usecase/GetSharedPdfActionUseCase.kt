/*
 * Fetches a receipt PDF by id and turns the network result into a screen action: share the PDF or
 * show an error snackbar.
 */
package com.mercadopago.selling.unified.congrats.domain.usecase

import com.mercadopago.selling.network.data.model.ApiExceptionWrapper
import com.mercadopago.selling.network.data.model.Success
import com.mercadopago.selling.unified.congrats.R
import com.mercadopago.selling.unified.congrats.domain.model.ShowSnackBarError
import com.mercadopago.selling.unified.congrats.domain.model.SharePdf
import com.mercadopago.selling.unified.congrats.domain.repository.ReceiptRepository

internal class GetSharedPdfActionUseCase(
    private val receiptRepository: ReceiptRepository
) {

    /**
     * The when is an expression over the result of getPdf: Success passes its data to SharePdf,
     * while any ApiExceptionWrapper yields one fixed snackbar message, whatever the error.
     */
    suspend operator fun invoke(id: Long) = when (
        val networkModel = receiptRepository.getPdf(id)
    ) {
        is Success -> {
            SharePdf(networkModel.data)
        }

        is ApiExceptionWrapper<*> -> {
            ShowSnackBarError(R.string.isp_sf_congrats_unified_pdf_error)
        }
    }
}
