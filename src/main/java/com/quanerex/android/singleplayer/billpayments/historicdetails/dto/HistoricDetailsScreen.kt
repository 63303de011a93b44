package com.quanerex.android.singleplayer.billpayments.historicdetails.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.BoxMessage
import java.io.Serializable

/**
 * Bill payment historic details screen.
 *
 * @property title String?
 * @property paymentInfo <code> BoxMessage </code>?
 * @property infoContainer <code> InfoContainer </code>?
 * @property receiptInfo <code> BoxMessage </code>?
 * @property activityContainer <code> ActivityContainer </code>?
 * @property operationData <code> OperationData </code>?
 * @property paymentDetails <code> BoxMessage </code>?
 * @property trackId String?
 * @property helpInfo <code> BoxMessage </code>?
 * @constructor Historic details screen constructor.
 */
@Model
data class HistoricDetailsScreen(
    val title: String?,
    val paymentInfo: BoxMessage?,
    val infoContainer: InfoContainer?,
    val receiptInfo: BoxMessage?,
    val activityContainer: ActivityContainer?,
    val operationData: OperationData?,
    val paymentDetails: BoxMessage?,
    val trackId: String?,
    val helpInfo: BoxMessage?
) : Serializable {
    /**
     * Every section is nullable, so a response may omit any of them, and callers must handle each
     * one being null. Serializing fails with NotSerializableException if a non-null nested value
     * isn't Serializable, so any new field needs a Serializable type.
     */
    companion object {
        private const val serialVersionUID = 87455703452350456L
    }
}
