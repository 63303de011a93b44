/*
 * Holds the fixed error codes that ErrorCodeMapper returns for reverse, self-service and default
 * errors.
 */
package com.mercadopago.selling.payment.errors.domain.mapper

internal class MapperConstants {

    companion object {

        /**
         * This is the only uppercase constant, but ErrorCodeMapper lowercases every code it
         * returns.
         */
        const val ERROR_DEFAULT_CARD_ERROR = "DEFAULT_CARD_ERROR"
        const val ERROR_REVERSE_GENERIC_CARD_ERROR = "reverse_generic"
        const val ERROR_REVERSE_REVERSED_CARD_ERROR = "reverse_completed"
        const val ERROR_REVERSE_CARD_REMOVED_CARD_ERROR = "reverse_card_removed"
        const val ERROR_SELF_SERVICE_DEFAULT_ERROR = "offline_self_service_default_error"
    }
}
