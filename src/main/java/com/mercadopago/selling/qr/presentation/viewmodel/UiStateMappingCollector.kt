/*
 * Adapts a flow of QR payment results into UI states by wrapping a downstream collector. emit
 * translates each QrPaymentResult and forwards it in the same call, so ordering and suspension
 * follow the upstream flow. The view model is used only to reach its qrPaymentUiStateMapper.
 */
package com.mercadopago.selling.qr.presentation.viewmodel

import com.mercadopago.selling.qr.domain.model.GeneratingQrCodeLoading
import com.mercadopago.selling.qr.domain.model.GeneratingQrCodeLoadingState
import com.mercadopago.selling.qr.domain.model.QrGeneratedResult
import com.mercadopago.selling.qr.domain.model.QrGeneratedState
import com.mercadopago.selling.qr.domain.model.QrPaymentResult
import com.mercadopago.selling.qr.domain.model.ResultCompliantError
import com.mercadopago.selling.qr.domain.model.ResultError
import com.mercadopago.selling.qr.domain.model.ResultNoInternet
import com.mercadopago.selling.qr.domain.model.ResultSuccess
import com.mercadopago.selling.qr.domain.model.ResultTimeout
import com.mercadopago.selling.qr.domain.model.StepApproved
import com.mercadopago.selling.qr.domain.model.StepRejected
import com.mercadopago.selling.qr.domain.model.StepStarted
import com.mercadopago.selling.qr.domain.model.StepWaiting
import kotlinx.coroutines.flow.FlowCollector

// Maps each domain state to its UI state before passing it downstream; some states map to null.
class UiStateMappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: QrPaymentViewModel,
) : FlowCollector<QrPaymentResult> {
    override suspend fun emit(value: QrPaymentResult) {
        val seamlessResult = with(viewModel.qrPaymentUiStateMapper) {
            // The when is an expression with no else, so it compiles only while every
            // QrPaymentResult subtype has a branch, and a new result type needs one here.
            // ResultTimeout and ResultError both map to StepWaiting, ResultSuccess maps to
            // StepStarted, and ResultNoInternet maps to StepRejected.
            when (value) {
                is GeneratingQrCodeLoading -> GeneratingQrCodeLoadingState(
                    amount = value.amount,
                    currency = value.currency,
                    country = value.country,
                    decimalQuantity = value.decimalQuantity,
                )
                is ResultTimeout -> StepWaiting
                is ResultSuccess -> StepStarted
                is QrGeneratedResult -> QrGeneratedState(qrCode = value.qrImage)
                is ResultError -> StepWaiting
                is ResultNoInternet -> StepRejected
                is ResultCompliantError -> null
            }
        }
        // The null from ResultCompliantError is forwarded, not dropped, so downstream collectors
        // must accept null values.
        downstream.emit(seamlessResult)
    }
}
