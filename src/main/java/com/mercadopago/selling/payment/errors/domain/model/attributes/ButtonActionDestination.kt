/*
 * Lists the places an error screen's buttons can lead to. Gson's @SerializedName sets the
 * snake_case JSON text each constant is read from and written as. OneButton, TwoButtons and
 * ErrorHandlerActions hold these values.
 */
package com.mercadopago.selling.payment.errors.domain.model.attributes

import com.google.gson.annotations.SerializedName

internal enum class ButtonActionDestination {
    /**
     * The JSON text here is card_reader, not the constant's name, so renaming a constant leaves
     * its JSON value unchanged.
     */
    @SerializedName("card_reader") CARD_READ,
    @SerializedName("calculator") CALCULATOR,
    @SerializedName("compliance") COMPLIANCE,
    @SerializedName("card_type_selection") CARD_TYPE_SELECTION,
    @SerializedName("activity") ACTIVITY,
    @SerializedName("payment") PAYMENT,
    @SerializedName("payment_method_selection") PAYMENT_METHOD_SELECTION,
    @SerializedName("home") HOME,
    @SerializedName("business_configuration") BUSINESS_CONFIGURATION,
    @SerializedName("contact_us") CONTACT_US,
    @SerializedName("accepted_cards") ACCEPTED_CARDS,
    @SerializedName("voucher_payment") VOUCHER_PAYMENT,
    @SerializedName("qr_payment") QR_PAYMENT,
    @SerializedName("error_extensions") ERROR_EXTENSIONS,
    @SerializedName("card_reader_system") CARD_READER_SYSTEM,
    @SerializedName("payment_cancellation") PAYMENT_CANCELLATION
}
