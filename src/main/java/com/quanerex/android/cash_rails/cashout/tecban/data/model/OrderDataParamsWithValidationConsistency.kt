package com.quanerex.android.cash_rails.cashout.tecban.data.model

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.business_component.processing.data.model.ProcessingDataModel
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Represents the parameters required for processing data with validation consistency for an order data.
 *
 * @param qrData The QR data for the order, may be null.
 * @param amount The order amount.
 * @param requestToken The request token for the order, may be null.
 * @param observedFee The observed fee for the order, may be null.
 * @param timestamp The timestamp for the order, may be null.
 */
@Keep
@Model
data class OrderDataParamsWithValidationConsistency(
    val qrData: String?,
    val amount: Float,
    val requestToken: String?,
    val observedFee: String?,
    val timestamp: String?,
) : ProcessingDataModel
