/*
 * Describes an amount range between lowerBound and upperBound, with optional text and a message
 * type. Gson fills it from JSON, and the type's value supplies the amount screen's MessageType.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.newinputamount.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.amountscreen.integration.model.body.amountfield.MessageType
import java.io.Serializable
import java.math.BigDecimal

data class AmountFieldRangeDTO(
    val text: String?,
    val lowerBound: BigDecimal,
    val upperBound: BigDecimal,
    val type: TypeAmountFieldRange
) : Serializable {

    /**
     * The JSON strings "error" and "helper" select the constants through SerializedName, each
     * mapping to the MessageType of the same name.
     */
    enum class TypeAmountFieldRange {
        @SerializedName(value = "error")
        ERROR {
            override val value: MessageType = MessageType.ERROR
        },

        @SerializedName(value = "helper")
        HELPER {
            override val value: MessageType = MessageType.HELPER
        };

        abstract val value: MessageType
    }

    companion object {
        /**
         * A fixed UID keeps Java serialization compatible across builds.
         */
        private const val serialVersionUID = 9865751616616584L
    }
}
