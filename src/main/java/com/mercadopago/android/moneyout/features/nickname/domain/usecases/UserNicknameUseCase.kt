/*
 * Keeps a NicknameRepository as a private property and declares no methods.
 */
package com.mercadopago.android.moneyout.features.nickname.domain.usecases

import com.mercadopago.android.moneyout.features.nickname.domain.repository.NicknameRepository

class UserNicknameUseCase(private val userNickNameRepository: NicknameRepository)
