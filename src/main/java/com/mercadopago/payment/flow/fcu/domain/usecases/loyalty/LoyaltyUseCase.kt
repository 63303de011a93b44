/*
 * Exposes a LoyaltyRepository through the public read-only property loyaltyRepository.
 */
package com.mercadopago.payment.flow.fcu.domain.usecases.loyalty

import com.mercadopago.payment.flow.fcu.domain.repositories.LoyaltyRepository

class LoyaltyUseCase (val loyaltyRepository: LoyaltyRepository) {
}
