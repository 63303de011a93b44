/*
 * One callback maps a CongratsModel to DeeplinkData, which may be null.
 */
package com.mercadopago.selling.data.domain.model.congrats

import com.mercadopago.selling.deeplinks.domain.model.DeeplinkData

/**
 * Implemented by DeeplinkBuilderFunction.
 */
interface CongratsModel {
    fun invoke(data: CongratsModel): DeeplinkData?
}
