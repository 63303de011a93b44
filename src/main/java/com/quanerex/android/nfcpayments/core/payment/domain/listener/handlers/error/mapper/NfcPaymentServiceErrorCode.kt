package com.quanerex.android.nfcpayments.core.payment.domain.listener.handlers.error.mapper

/**
 * name and valueOf come from the constant identifiers, so renaming one changes what callers log or
 * parse, and reordering shifts ordinal values.
 */
enum class NfcPaymentServiceErrorCode(name: String) {
    /**
     * SUCCESS is a member too, so an NfcPaymentServiceError can carry a non-failure code; check
     * errorCode instead of treating every instance as a failure.
     */
    SUCCESS("SUCCESS"), // The event was emitted successfully

    CARD_SUSPENDED("CARD_SUSPENDED"), // The card is suspended
    CARD_OUT_OF_PAYMENT_KEYS("CARD_OUT_OF_PAYMENT_KEYS"), // The card is out of payment keys
    POS_COMM_DISCONNECTED("POS_COMM_DISCONNECTED"), // NFC is turned off/disconnected
    NO_DEFAULT_CARD("NO_DEFAULT_CARD"), // There is no default online or offline card
    CARD_NOT_EXISTING("CARD_NOT_EXISTING"), // You are trying to set a card which doesn't exist as default
    OPERATION_NOT_ALLOWED("OPERATION_NOT_ALLOWED"), // The payment process is blocked for the current card
    BIOFP_CONDITION_NOT_SATISFIED("BIOFP_CONDITION_NOT_SATISFIED"), // Recurrent biometric verification is required before an online payment attempt
    CARD_ACTIVATION_FAILED("CARD_ACTIVATION_FAILED"), // The card is not active even after activation OK
    CARD_SET_DEFAULT_FAILED("CARD_SET_DEFAULT_FAILED"), // The providing card does not existing

    QR_CODE_INPUT_INVALID("QR_CODE_INPUT_INVALID"), // There was a problem encoding the QR code (repeated chreq)
    QR_CODE_OUTPUT_INVALID("QR_CODE_OUTPUT_INVALID"), // There was a problem encoding the QR code (repeated chreq)
    QR_CODE_PAYMENT_NOT_SUPPORTED("QR_CODE_PAYMENT_NOT_SUPPORTED"), // The application doesn't support the start payment of the type QR code
    QR_CODE_WRONG_STATE("QR_CODE_WRONG_STATE"), // There is a payment in progress

    REMOTE_PAYMENT_INPUT_INVALID("REMOTE_PAYMENT_INPUT_INVALID"),
    REMOTE_PAYMENT_OUTPUT_INVALID("REMOTE_PAYMENT_OUTPUT_INVALID"),
    REMOTE_PAYMENT_NOT_SUPPORTED("REMOTE_PAYMENT_NOT_SUPPORTED"),
    REMOTE_PAYMENT_WRONG_STATE("REMOTE_PAYMENT_WRONG_STATE"), // There is a payment in progress

    /**
     * QR_CODE_WRONG_STATE and REMOTE_PAYMENT_WRONG_STATE mean the same for their payment types, so
     * handling a payment in progress means matching all three.
     */
    PAYMENT_WRONG_STATE("PAYMENT_WRONG_STATE"), // There is a payment in progress
    PAYMENT_NOT_ALLOWED_UPGRADE_NEEDED("PAYMENT_NOT_ALLOWED_UPGRADE_NEEDED"), // The application's major version is outdated
    PAYMENT_NOT_ALLOWED_SDK_INIT_ONGOING("PAYMENT_NOT_ALLOWED_SDK_INIT_ONGOING"),
    PAYMENT_NOT_ALLOWED_SDK_NOT_INITIALIZED("PAYMENT_NOT_ALLOWED_SDK_NOT_INITIALIZED"), // Card activation is triggered first-time and the SDK needs to be initialized first
    NO_DEFAULT_CHV_METHOD("NO_DEFAULT_CHV_METHOD"),

    CARD_ACTIVATION_LISTENER_NOT_IMPLEMENTED("CARD_ACTIVATION_LISTENER_NOT_IMPLEMENTED"), // CardActivationListener is not implemented

    CARD_ALREADY_ACTIVATED("CARD_ALREADY_ACTIVATED"), // The card is already activated IDS status and preference from SDK
    PAYMENT_NOT_ALLOWED_SECURE_WALLET_ENROLLMENT_REQUIRED("PAYMENT_NOT_ALLOWED_SECURE_WALLET_ENROLLMENT_REQUIRED"), // The secure wallet enroll flow is mandatory and the card can't be activated
    STORAGE_COMPONENT_ERROR("STORAGE_COMPONENT_ERROR"), // Trying to retrieve storage in a corrupted state

    KEY_STORE_INACCESSIBLE("KEY_STORE_INACCESSIBLE"), // The keystore used is inaccessible

    NO_APDU_PROCESSOR_FOUND("NO_APDU_PROCESSOR_FOUND"), // APDU cannot be decoded

    ERROR_READING_PAYMENT_CHANNEL("ERROR_READING_PAYMENT_CHANNEL"),

    UNSUPPORTED_CARD_TYPE("UNSUPPORTED_CARD_TYPE"), // SDK does not support a specific type of card

    LOAD_NEXT_CRED_ERROR("LOAD_NEXT_CRED_ERROR"),

    ERROR_FUNCTION_NOT_SUPPORTED("ERROR_FUNCTION_NOT_SUPPORTED"),

    UNKNOWN("UNKNOWN"), // Unknown error which was not specified previously

    ERROR_RESTART_SERVICE("ERROR_RESTART_SERVICE"),
    NFC_DISABLED("NFC_DISABLED")
}
