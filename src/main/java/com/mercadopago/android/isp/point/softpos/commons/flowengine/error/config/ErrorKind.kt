package com.mercadopago.android.isp.point.softpos.commons.flowengine.error.config

/**
 * Defines the local set of error types for the SDK. Allows mapping errors that come from a
 * server/backend to a client.
 */
enum class ErrorKind {
    /**
     * Entries have no explicit values, so each ordinal follows declaration order. Inserting or
     * reordering entries shifts the ordinal of every later entry.
     */
    CARD_ERROR,
    /**
     * Errors related to M150 POS anomalies.
     */
    M150_POS_ERROR,
    /**
     * Errors related to M180 POS anomalies.
     */
    M180_POS_ERROR,
    /**
     * Blocked kinds are kept per device model, alongside M150_POS_ERROR and M180_POS_ERROR.
     */
    M150_POI_BLOCKED,
    M180_POI_BLOCKED,
    /**
     * BBPOS Connectivity Errors.
     */
    BBPOS_CONNECTIVITY_ERROR,
    /**
     * BBPOS errors.
     */
    BBPOS_ERROR,
    /**
     * BBPOS device is locked.
     */
    BBPOS_BLOCKED,
    /**
     * BBPOS device is on low battery state.
     */
    BBPOS_BATTERY,
    NEWLAND_BLOCKED,
    SMS_ERROR,
    EMAIL_ERROR,
    /**
     * Limits: Maximum amount.
     */
    CAP_EXCEEDED,
    /**
     * Limits: Amount bigger than maximum.
     */
    CAP_EXCEEDED_GENERIC_MESSAGE,
    /**
     * Each CAP_EXCEEDED_*_MESSAGE entry is a separate kind, one per case state named in the entry.
     */
    CAP_EXCEEDED_CASE_IN_PROCESS_MESSAGE,
    CAP_EXCEEDED_AWAITING_FOR_SELLER_MESSAGE,
    CAP_EXCEEDED_CASE_REJECTED_MESSAGE,
    API_ERROR,
    /**
     * Errors caused by the adjustment page (refund).
     */
    REFUND_ERROR,
    /**
     * Errors caused by the adjustment page (cancellation).
     */
    CANCEL_ERROR,
    /**
     * Generic Error.
     */
    UNKNOWN_ERROR,

    /**
     * Error caused when parsing a JSON file received from the server
     */
    MALFORMED_JSON_EXCEPTION,

    NOTIFICATION_INTEGRATION,
    MCC_ERROR,
    LOAD_WORKING_KEYS_ERROR,
    TIMEOUT_QR,

    /**
     * Wrong DNI
     */
    WRONG_DNI,

    /**
     * Invalid Financing Cost
     */
    INVALID_FINANCING_COST,

    /**
     * Flow engine error
     */
    FLOW_ENGINE_ERROR,

    NFC_ERROR,

    FEE_ERROR,

    /**
     * Error while processing the card
     */
    CARD_PROCESS_ERROR,

    DEFAULT,
    CUSTOM

}
