/*
 * Holds a NicknameRepository in a private property and declares no methods.
 */
package com.mercadopago.android.moneyout.features.nickname.domain.usecases

import com.mercadopago.android.moneyout.features.nickname.domain.repository.NicknameRepository

class UpdateNicknameUseCase(private val userNickNameRepository: NicknameRepository)
