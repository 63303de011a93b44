/*
 * Holds a MovementsRepository for account checks but declares no methods.
 */
package com.mercadopago.android.multiplayer.fundsmovements.usecase

import com.mercadopago.android.multiplayer.fundsmovements.repositories.MovementsRepository

class AccountCheckUseCase(private val repository: MovementsRepository) {
}
