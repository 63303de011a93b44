/*
 * Bundles what the payment screen shows: the card image, the header, the initial and final scenes
 * and the restyled data.
 */
package com.quanerex.android.nfcpayments.payments.presentation.model

import com.quanerex.android.nfcpayments.payments.domain.model.Action

/**
 * Actions, transaction data and the configuration button default to null, and shouldShowAmount
 * defaults to false.
 */
data class PaymentScreenViewData(
    val card: CardImageViewData,
    val header: HeaderViewData,
    val initialScene: PaymentSceneViewData,
    val finalScene: PaymentSceneViewData,
    val actions: List<Action>? = null,
    val transactionData: TransactionAmountViewData? = null,
    val shouldShowAmount: Boolean = false,
    val configurationButton: ButtonViewData? = null,
    val paymentRestyleData: PaymentRestyleViewData
)
