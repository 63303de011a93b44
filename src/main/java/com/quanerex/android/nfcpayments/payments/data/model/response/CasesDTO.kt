/*
 * Holds one CaseDTO for each of fourteen named cases, such as ready, offline and the tokenization
 * states, filled by Gson through the SerializedName keys. Every case is a non-null field. Because
 * the class is Serializable, each nested CaseDTO must also be Serializable for the whole object to
 * serialize.
 */
package com.quanerex.android.nfcpayments.payments.data.model.response

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * The JSON keys set the wire format, not the Kotlin names. For example, pix_payment_blocked fills
 * pixTokenPaused and payment_blocked fills tokenPaused. A property can be renamed freely, but a
 * key must match the incoming JSON exactly, spelling such as contigency included.
 */
@Model
data class CasesDTO(
    @SerializedName("ready") val ready: CaseDTO,
    @SerializedName("nfc_disabled") val nfcDisabled: CaseDTO,
    @SerializedName("offline") val offline: CaseDTO,
    @SerializedName("not_token_online") val notTokenOnline: CaseDTO,
    @SerializedName("pix_contigency") val pixContingency: CaseDTO,
    @SerializedName("bank_contigency") val bankContingency: CaseDTO,
    @SerializedName("pix_tokenization_error") val pixTokenizationError: CaseDTO,
    @SerializedName("pix_tokenization_in_progress") val pixTokenizationInProgress: CaseDTO,
    @SerializedName("pix_payment_blocked") val pixTokenPaused: CaseDTO,
    @SerializedName("tokenization_in_progress") val tokenizationInProgress: CaseDTO,
    @SerializedName("tokenization_error") val tokenizationError: CaseDTO,
    @SerializedName("error_offline") val errorOffline: CaseDTO,
    @SerializedName("payment_blocked") val tokenPaused: CaseDTO,
    @SerializedName("app_default") val appDefault: CaseDTO
) : Serializable
