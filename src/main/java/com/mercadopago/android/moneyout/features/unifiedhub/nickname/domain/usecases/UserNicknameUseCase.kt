/*
 * Keeps a NicknameResult reference but declares no members, so it adds no behavior.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.nickname.domain.usecases

import com.mercadopago.android.moneyout.features.unifiedhub.nickname.domain.NicknameResult

class UserNicknameUseCase(private val userNickNameRepository: NicknameResult) {}
