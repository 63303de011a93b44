/*
 * Maps one JSON object to per-outcome entries, each property bound to its SerializedName key by
 * Gson.
 */
package com.quanerex.android.nfcpayments.flows.payments.core.domain.model.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

/**
 * Only error is declared nullable, yet Gson sets fields by reflection, so any absent key still
 * yields null despite a non-null type.
 */
@Model
data class CongratsTypeDTO(
    @SerializedName("generic") val generic: GenericDTO,
    @SerializedName("error") val error: ErrorDTO?,
    @SerializedName("insufficient_money") val insufficientMoney: BaseDeeplinkDTO,
    @SerializedName("blocked_pin") val blockedPin: BaseDeeplinkDTO,
    @SerializedName("connection_error") val connectionError: BaseDeeplinkDTO,
    @SerializedName("invalid_pin") val invalidPin: BaseDeeplinkDTO,
    @SerializedName("generic_tap_pos_error") val tapPosError: BaseDeeplinkDTO,
    @SerializedName("not_configured") val notConfigured: BaseDeeplinkDTO,
    @SerializedName("not_nfc_card") val notNfcCard: BaseDeeplinkDTO
) : Serializable
