/*
 * Lists the error codes reported to the error handler, each one an owner tag plus a number, and
 * prints them as those two parts joined with no separator.
 */
package com.mercadopago.android.isp.point.mpoc.tte.model.errors.ux

/**
 * Error codes to send to ERROR_HANDLER
 */
enum class CxErrorCode(val errorOwner: String, val errorValue: Int) {
    BACKEND_SESSION_RELEASE_ERROR(
        errorOwner = "TTS",
        errorValue = 1,
    ),
    TERMINAL_CREATION_ERROR(
        errorOwner = "TTS",
        errorValue = 2,
    ),
    TERMINAL_EXCEPTION_ERROR(
        errorOwner = "TTS",
        errorValue = 3,
    ),
    SESSION_CREATION_ERROR(
        errorOwner = "TTS",
        errorValue = 4,
    ),
    TRANSACTION_ERROR(
        errorOwner = "TTS",
        errorValue = 5,
    ),
    GENERIC_ERROR(
        errorOwner = "TTS",
        errorValue = 6,
    ),
    DYNAMIC_MODULE_ERROR(
        errorOwner = "TTS",
        errorValue = 8,
    ),
    BACKEND_GENERATE_SESSION_ERROR(
        errorOwner = "TTS",
        errorValue = 1,
    ),
    NETWORK_ERROR(
        errorOwner = "TTS",
        errorValue = 6,
    ),
    ALL_GENERIC_ERROR(
        errorOwner = "TTS",
        errorValue = 2,
    );

    /**
     * For example, SESSION_CREATION_ERROR prints TTS4. Several constants print the same text:
     * GENERIC_ERROR and NETWORK_ERROR both give TTS6, so the string alone does not identify the
     * constant.
     */
    override fun toString(): String = "$errorOwner$errorValue"
}
