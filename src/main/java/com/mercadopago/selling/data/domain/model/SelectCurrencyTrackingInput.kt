/*
 * Declares one callback that turns a SelectCurrencyTrackingInput into a CurrencyEvent.
 */
package com.mercadopago.selling.data.domain.model

import com.mercadopago.selling.analytics.CurrencyEvent

/**
 * Implemented by SelectCurrencyEventMapper.
 */
interface SelectCurrencyTrackingInput {
    fun invoke(input: SelectCurrencyTrackingInput): CurrencyEvent
}
