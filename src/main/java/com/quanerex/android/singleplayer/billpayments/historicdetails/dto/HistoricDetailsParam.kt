package com.quanerex.android.singleplayer.billpayments.historicdetails.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Bill payments historic details params.
 *
 * @property transactionId Transaction id
 * @constructor Historic details params constructor
 */
@Model
data class HistoricDetailsParam(
    val transactionId: String
) : Serializable {
    /**
     * Unlike HistoricDetailsScreen, transactionId here is non-null and must always be supplied.
     */
    companion object {
        private const val serialVersionUID = 226645L
    }
}
