/*
 * Carries account state parsed from JSON, covering currency, amounts and flags, all nullable so
 * any missing key simply reads as null.
 */
package com.quanerex.android.nfcpayments.flows.payments.core.domain.model.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

/**
 * Flag and mode fields are var and may be changed after parsing; debitLimit is a Float, unlike the
 * Double balance and creditLimit.
 */
@Model
data class ContextDTO (
    @SerializedName("currency") val currency: CurrencyDTO?,
    @SerializedName("balance") val balance: Double?,
    @SerializedName("credit_limit") val creditLimit: Double?,
    @SerializedName("debit_limit") val debitLimit: Float?,
    @SerializedName("is_pin_blocked") var isPinBlocked: Boolean?,
    @SerializedName("has_prescoring") var isPreScored: Boolean?,
    @SerializedName("has_active_nfc_card") var hasActiveNFCCard: Boolean?,
    @SerializedName("has_credit_enabled") var hasCreditEnableCard: Boolean?,
    @SerializedName("has_nfc_card") var hasNfcCard: Boolean?,
    @SerializedName("available_mode") var availableMode: String?
) : Serializable
