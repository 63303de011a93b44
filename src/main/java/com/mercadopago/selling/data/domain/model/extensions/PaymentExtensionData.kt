/*
 * Bundles the payment, URL, card and device extension models and an integrator type into one
 * immutable value. The companion holds twelve internal compile-time string keys. They cover the
 * integrator type, the success and error URLs, the device serial, the card's last four digits and
 * brand name, the payment type, creation date, amount, tip amount, installments and reference.
 */
package com.mercadopago.selling.data.domain.model.extensions

internal data class PaymentExtensionData(
    val paymentInfoExtensions: PaymentInfoExtensions,
    val urlInfoExtensions: UrlInfoExtensions,
    val cardInfoExtensions: CardInfoExtensions,
    val deviceInfoExtensions: DeviceInfoExtensions,
    val integratorType: String?
) {
    companion object {
        internal const val PARAM_INTEGRATOR_TYPE = "integrator_type"
        internal const val PARAM_URL_SUCCESS = "url_success"
        internal const val PARAM_URL_ERROR = "url_error"
        internal const val PARAM_PAYMENT_SN_DEVICE = "sn_device"
        internal const val PARAM_PAYMENT_LAST_4_DIGITS = "last_four_digits"
        internal const val PARAM_PAYMENT_BRAND_NAME = "brand_name"
        internal const val PARAM_PAYMENT_TYPE = "type"
        internal const val PARAM_PAYMENT_CREATION_DATE = "creation_date"
        internal const val PARAM_PAYMENT_AMOUNT = "amount"
        internal const val PARAM_PAYMENT_TIP_AMOUNT = "tip_amount"
        internal const val PARAM_PAYMENT_INSTALLMENTS = "installments"
        internal const val PARAM_PAYMENT_REFERENCE = "reference"
    }
}
