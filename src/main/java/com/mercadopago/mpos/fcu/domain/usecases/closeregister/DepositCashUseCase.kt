/*
 * Declares the cash deposit use case, constructed with a ConfigRepository.
 */
package com.mercadopago.mpos.fcu.domain.usecases.closeregister

import com.mercadopago.mpos.fcu.domain.repositories.ConfigRepository

class DepositCashUseCase(closeRegisterRepository: ConfigRepository)
