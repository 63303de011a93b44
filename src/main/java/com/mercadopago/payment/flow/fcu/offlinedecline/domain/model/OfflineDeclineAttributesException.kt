package com.mercadopago.payment.flow.fcu.offlinedecline.domain.model

/**
 * An offline decline whose attributes do not hold together. OfflineDeclineDto reports at most one
 * of these per instance to error tracking; none of them is thrown.
 */
sealed class OfflineDeclineAttributesException(message: String) : Exception(message) {

    object ErrorTypeIsEmpty : OfflineDeclineAttributesException("Offline decline error type is empty")

    object IsFallbackNull : OfflineDeclineAttributesException("Offline decline fallback flag is null")

    sealed class CardReader(message: String) : OfflineDeclineAttributesException(message) {
        object Null : CardReader("Offline decline card reader is null")

        object Empty : CardReader("Offline decline card reader is empty")
    }

    sealed class Amount(message: String) : OfflineDeclineAttributesException(message) {
        object Null : Amount("Offline decline amount is null")

        object NotGreaterThanZero : Amount("Offline decline amount is not greater than zero")
    }
}
