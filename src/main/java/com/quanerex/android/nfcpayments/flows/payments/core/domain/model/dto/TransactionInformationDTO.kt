/*
 * Transaction summary read from JSON. The congrats type, date, amount and commerce name are all
 * kept as the raw strings received, with no parsing or formatting here.
 */
package com.quanerex.android.nfcpayments.flows.payments.core.domain.model.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class TransactionInformationDTO(
    @SerializedName("congrats_type")
    val congratsType: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("commerce_name")
    val commerceName: String
) : Serializable
