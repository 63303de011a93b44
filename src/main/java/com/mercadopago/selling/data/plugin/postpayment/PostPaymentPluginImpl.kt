/*
 * Records post-payment outcomes in the shared DefaultDataRepository by replacing its sellingData
 * with a modified copy instead of mutating it. Each method casts the injected marker to
 * DefaultDataRepository, reads sellingData, and writes back a copy with one nested field changed.
 */
package com.mercadopago.selling.data.plugin.postpayment

import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.exception.SellingDataException
import com.mercadopago.selling.data.plugin.postpayment.mapper.CdcvmValidationMapper
import com.mercadopago.selling.data.plugin.postpayment.mapper.PostPaymentRequestMapper
import com.mercadopago.selling.data.plugin.postpayment.mapper.PostPaymentResponseMapper
import com.mercadopago.selling.data.util.exception.PaymentError

class PostPaymentPluginImpl(
    private val sellingDataSource: DataRepositoryMarker,
    private val statusDetailsTypeMapper: PostPaymentRequestMapper,
    private val statusTypeMapper: PostPaymentResponseMapper,
    private val cdcvmValidationMapper: CdcvmValidationMapper
) : PostPaymentPlugin {

    override fun onPaymentError(paymentError: PaymentError) {
        // The cast throws ClassCastException if the injected marker is any other implementation.
        val repository = sellingDataSource as DefaultDataRepository
        val sellingData = repository.sellingData
        // With no sellingData the error is dropped, and a null paymentErrorModel stays null, so
        // nothing is recorded.
        if (sellingData != null) {
            repository.sellingData = sellingData.copy(
                paymentErrorModel = sellingData.paymentErrorModel?.copy(paymentErrorCause = paymentError)
            )
        }
    }

    override fun resetStatusDetails() {
        val repository = sellingDataSource as DefaultDataRepository
        // Unlike the other two methods, missing sellingData is treated as an error here.
        val sellingData = repository.sellingData
            ?: throw SellingDataException("PostPaymentPlugin", "sellingData")
        repository.sellingData = sellingData.copy(
            controlModel = sellingData.controlModel.copy(cdcvmValidation = null)
        )
    }

    override fun setCdcvmValidated() {
        val repository = sellingDataSource as DefaultDataRepository
        val sellingData = repository.sellingData
        if (sellingData != null) {
            // cdcvmValidated becomes true only when paymentErrorModel already exists.
            repository.sellingData = sellingData.copy(
                paymentErrorModel = sellingData.paymentErrorModel?.copy(cdcvmValidated = true)
            )
        }
    }

    companion object
}
