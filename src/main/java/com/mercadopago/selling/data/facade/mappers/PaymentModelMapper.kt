/*
 * Declares a body-less class that keeps a StatusMapper and a UserFacade as private properties,
 * while its CustomerMapper argument stays a plain constructor parameter.
 */
package com.mercadopago.selling.data.facade.mappers

import com.mercadopago.selling.data.facade.UserFacade

class PaymentModelMapper(private val postPaymentMapper: StatusMapper,
                         voucherV2Mapper: CustomerMapper,
                         private val transactionIdGenerator: UserFacade)
