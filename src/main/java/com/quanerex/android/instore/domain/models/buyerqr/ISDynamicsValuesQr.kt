/*
 * Each constant carries the string key in value used for QR data replacement; most strings mirror
 * their names, but QR_DATA_ORIGIN maps to is_online and FEATURE_FLAG maps to feature_flags.
 */
package com.quanerex.android.instore.domain.models.buyerqr

/**
 * Enum to handle replacement of QR data.
 */
enum class ISDynamicsValuesQr(val value: String) {

    VALID_FROM("valid_from"),

    PAYMENT_METHOD_TYPE("payment_method_type"),

    PAYMENT_METHOD_ID("payment_method_id"),

    PLATFORM("platform"),

    LOCATION("location"),

    TOKEN("token"),

    SIGN_QR_DATA("sign_qr_data"),

    VALID_FROM_VALID_TO("valid_from_valid_to"),

    FEATURE_FLAG("feature_flags"),

    SUPK("supk"),

    DENY_FOR_RETAIL("deny_for_retail"),

    QR_DATA_ORIGIN("is_online")
}
