/*
 * Immutable holder pairing an ErrorType with the screen it occurred on, plus optional button text
 * and detail.
 */
package com.quanerex.android.mp_gadgets.gadgets.utils.errorhandler

data class ErrorHandlerModel2(
    val errorType: ErrorType,
    val moduleScreen: String,
    val buttonText: String? = null,
    val errorDetail: String? = null
) {
    /**
     * Replaces the generated data-class string with this fixed format, listing all four
     * properties.
     */
    override fun toString(): String =
        "ErrorHandlerModel(errorType=$errorType, moduleScreen=$moduleScreen, buttonText=$buttonText, errorDetail=$errorDetail)"
}
