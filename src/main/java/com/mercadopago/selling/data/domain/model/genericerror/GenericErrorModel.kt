/*
 * Holds an error's type, the screen it came from and a detail string, with one fixed fallback
 * instance for when nothing more specific is available.
 */
package com.mercadopago.selling.data.domain.model.genericerror

import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorType

data class GenericErrorModel(
    val errorType: ErrorType,
    val screen: String,
    val errorDetail: String,
) {
    companion object {
        // Shared instance, returned on every call
        private val DEFAULT =
            GenericErrorModel(
                errorType = ErrorType.GENERIC_ERROR,
                screen = "undefined",
                errorDetail = "generic_error_detail",
            )

        /**
         * JvmStatic lets Java callers call getDefault() without going through Companion; every
         * call returns the same object, whose fields are all vals.
         */
        @JvmStatic
        fun getDefault() = DEFAULT
    }
}
