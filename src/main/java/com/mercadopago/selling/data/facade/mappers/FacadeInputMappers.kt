/*
 * Bundles seven mapper instances into one data class, so a facade constructor such as
 * PointSellingFacade takes them as a single argument.
 */
package com.mercadopago.selling.data.facade.mappers

data class FacadeInputMappers(
    val siteModelMapper: TransactionMapper,
    val deviceModelMapper: RefundMapper,
    val cardModelMapper: CardMapper,
    val paymentAmountMapper: TaxAmountMapper,
    val paymentModelMapper: PaymentModelMapper,
    val installmentModelMapper: InstallmentModelMapper,
    val controlModelMapper: PaymentMapper,
)
