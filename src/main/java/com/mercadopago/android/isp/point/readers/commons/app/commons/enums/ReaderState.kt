/*
 * Tracks the reader's card-handling phase, from idle through waiting to processing.
 */
package com.mercadopago.android.isp.point.readers.commons.app.commons.enums

enum class ReaderState {
    NONE,
    PROCESSING_CARD,
    WAITING_FOR_CARD,
    PROCESSING_FALLBACK
}
