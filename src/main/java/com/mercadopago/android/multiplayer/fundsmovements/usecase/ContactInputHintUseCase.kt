/*
 * Holds a FundsRepository for contact-input hints but declares no methods.
 */
package com.mercadopago.android.multiplayer.fundsmovements.usecase

import com.mercadopago.android.multiplayer.fundsmovements.repositories.FundsRepository

class ContactInputHintUseCase(private val contactInputHintRepository: FundsRepository) {
}
