/*
 * Declares a body-less class whose only private property is a TaxAmountCalculator.
 */
package com.mercadopago.selling.data.facade.mappers

import com.mercadopago.selling.data.domain.model.cashpayment.iva.TaxAmountCalculator

class TaxAmountMapper(private val calculateTaxUseCase: TaxAmountCalculator)
