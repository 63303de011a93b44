/*
 * Gson model of the EMV transaction values that IssuerScriptDataBuilder fills from TLV storage.
 * Every field is a non-null String with no default, so each must be given at construction, and the
 * builder throws MissingTagException rather than build a partial object.
 */
package com.quanerex.android.cards_nfc_card_reader.core.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * JSON keys are snake_case, unlike ChangePinData's upper-case keys. Values are kept exactly as
 * stored in the TLV list, and this class does no parsing or formatting of amounts, dates or codes.
 */
@Model
data class IssuerScriptData(
    // Application cryptogram
    @SerializedName(
        "arqc",
    )
    val arqc: String,
    // Application Transaction Counter
    @SerializedName(
        "atc",
    )
    val atc: String,
    @SerializedName(
        "country_code",
    )
    val countryCode: String,
    // Issuer Application Data
    @SerializedName(
        "issuer_application_data",
    )
    val issuerApplicationData: String,
    @SerializedName(
        "pan_sequence_number",
    )
    val panSequenceNumber: String,
    @SerializedName(
        "amount_authorized",
    )
    val amountAuthorized: String,
    @SerializedName(
        "other_amount",
    )
    val otherAmount: String,
    @SerializedName(
        "terminal_verification_result",
    )
    val terminalVerificationResult: String,
    @SerializedName(
        "transaction_currency_code",
    )
    val transactionCurrencyCode: String,
    @SerializedName(
        "transaction_date",
    )
    val transactionDate: String,
    @SerializedName(
        "transaction_type",
    )
    val transactionType: String,
    @SerializedName(
        "unpredictable_number",
    )
    val unpredictableNumber: String,
    @SerializedName(
        "application_interchange_profile",
    )
    val applicationInterchangeProfile: String,
    @SerializedName(
        "last_four_digits",
    )
    val lastFourDigits: String,
)
