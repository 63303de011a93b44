/*
 * Wraps a DiscountRepository, exposed internally as titularityRepository, in an otherwise empty
 * class.
 */
package com.mercadopago.payment.flow.fcu.domain.usecases.titularity

import com.mercadopago.payment.flow.fcu.domain.repositories.DiscountRepository

class TitularityUseCase(internal val titularityRepository: DiscountRepository) { }
