/*
 * A mapper contract: each call turns a currency-selection tracking input into a CurrencyEvent.
 */
package com.mercadopago.selling.analytics

import com.mercadopago.selling.data.domain.model.SelectCurrencyTrackingInput

/**
 * Implemented by SelectCurrencyEventMapper.
 */
interface CurrencyEvent {
    /**
     * The result has the same type as the mapper itself, CurrencyEvent.
     */
    fun invoke(input: SelectCurrencyTrackingInput): CurrencyEvent
}
