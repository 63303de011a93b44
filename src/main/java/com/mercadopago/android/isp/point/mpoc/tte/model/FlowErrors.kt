package com.mercadopago.android.isp.point.mpoc.tte.model

/**
 * How a tap-to-everything flow ended, as returned to the integrator in the result's "error"
 * extra (by name); [NONE] when it succeeded.
 */
enum class FlowErrors {
    NONE,
    USER_CANCEL_OPERATION,
    TIME_OUT,
    ANIMATION_ERROR,
    ACTION_ERROR,
    DEV_MODE_ON,
    NFC_OFF,
    DF_INTERNAL_ERROR,
    DF_STORAGE,
    GENERAL,
    INTERNET_ERROR,
    INVALID_LAUNCHER,
    MPP_SECURITY_ERROR
}
