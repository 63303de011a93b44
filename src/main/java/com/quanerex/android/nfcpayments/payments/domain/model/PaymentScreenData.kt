package com.quanerex.android.nfcpayments.payments.domain.model

/**
 * Data class representing the complete payment screen state.
 */
data class PaymentScreenData(
    val isNfcRestyling: Boolean = false,
    val initialScene: PaymentSceneData,
    val finalScene: PaymentSceneData,
    val header: HeaderData2,
    val actions: List<Action2>?,
    val configurationButton: ButtonData2? = null,
    val paymentRestyleData: PaymentRestyleData
)
