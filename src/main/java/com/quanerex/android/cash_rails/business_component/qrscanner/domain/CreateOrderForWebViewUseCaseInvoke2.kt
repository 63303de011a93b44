/*
 * Builds an order for a web view from scanned QR data by passing it, with the amount and request
 * token, to the order repository.
 */
package com.quanerex.android.cash_rails.business_component.qrscanner.domain

import com.quanerex.android.cash_rails.business_component.processing.data.model.BaseOrderDataParams
import com.quanerex.android.cash_rails.business_component.processing.data.model.WebViewCreateOrderApiModel
import com.quanerex.android.cash_rails.business_component.processing.domain.repository.OrderRepository

/**
 * Suspends until createOrder returns, and passes qrData, amount and requestToken through unchanged
 * and unchecked into BaseOrderDataParams in that order.
 */
internal suspend fun createOrderForWebViewInvoke(
    orderRepository: OrderRepository,
    qrData: String,
    amount: Float,
    requestToken: String
): WebViewCreateOrderApiModel = orderRepository.createOrder(BaseOrderDataParams(qrData, amount, requestToken))
