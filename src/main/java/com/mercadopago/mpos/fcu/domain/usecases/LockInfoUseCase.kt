/*
 * Holds a CardRepository privately and declares no methods of its own.
 */
package com.mercadopago.mpos.fcu.domain.usecases

import com.mercadopago.mpos.fcu.domain.repositories.CardRepository

class LockInfoUseCase(private val lockInfoRepository: CardRepository)
