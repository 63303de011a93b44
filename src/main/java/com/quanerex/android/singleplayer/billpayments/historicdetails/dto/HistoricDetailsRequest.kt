package com.quanerex.android.singleplayer.billpayments.historicdetails.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Bill payments historic details request.
 *
 * @property transactionId Transaction id
 * @constructor Bill payments historic details request model.
 */
@Model
data class HistoricDetailsRequest(
    val transactionId: String
) : Serializable {
    /**
     * This has the same shape as HistoricDetailsParam, but it is the POST body that
     * HistoricDetailsApi sends.
     */
    companion object {
        private const val serialVersionUID = 2263328L
    }
}
