/*
 * Maps a CongratsReceiptModel to DeeplinkData, which may be null.
 */
package com.mercadopago.selling.data.domain.model.congrats

import com.mercadopago.selling.deeplinks.domain.model.DeeplinkData

/**
 * Implemented by CongratsDeepLinkProviderImplGetEmailDeeplinkData1, CongratsDeepLinkProviderImplGetSmsDeeplinkData1.
 */
interface CongratsReceiptModel {
    /**
     * Marked operator, so callers can call an instance like a function.
     */
    operator fun invoke(receiptModel: CongratsReceiptModel): DeeplinkData?
}
