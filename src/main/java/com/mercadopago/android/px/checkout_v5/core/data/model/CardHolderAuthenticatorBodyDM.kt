package com.mercadopago.android.px.checkout_v5.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the card-holder (3DS) authentication request: the purchase and the 3DS SDK's
 * authentication parameters.
 */
data class CardHolderAuthenticatorBodyDM(
    @SerializedName("purchase_amount") val purchaseAmount: String,
    @SerializedName("card") val card: CardBodyDM,
    @SerializedName("currency") val currency: CurrencyBodyDM,
    @SerializedName("site_id") val siteId: String,
    @SerializedName("sdk_app_id") val sdkAppId: String,
    @SerializedName("device_data") val deviceData: String,
    @SerializedName("sdk_ephem_pub_key") val sdkEphemPubKey: SdkEphemPubKeyBodyDM,
    @SerializedName("sdk_reference_number") val sdkReferenceNumber: String,
    @SerializedName("sdk_trans_id") val sdkTransactionId: String,
    @SerializedName("message_version") val messageVersion: String
) {
    data class CardBodyDM(
        @SerializedName("cardholder_name") val cardholderName: String,
        @SerializedName("payment_method") val paymentMethod: String
    )

    data class CurrencyBodyDM(
        @SerializedName("id") val id: String,
        @SerializedName("decimal_places") val decimalPlaces: Int,
        @SerializedName("decimal_separator") val decimalSeparator: Char?,
        @SerializedName("thousands_separator") val thousandsSeparator: Char?
    )

    /** The SDK's ephemeral public key, an elliptic-curve JWK. */
    data class SdkEphemPubKeyBodyDM(
        @SerializedName("kty") val kty: String?,
        @SerializedName("crv") val crv: String?,
        @SerializedName("x") val x: String?,
        @SerializedName("y") val y: String?
    )
}
