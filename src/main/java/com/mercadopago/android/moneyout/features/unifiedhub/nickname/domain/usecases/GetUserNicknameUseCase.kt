/*
 * Fetches a user's nickname profile from the NicknameResult repository and returns it in an Either
 * rather than throwing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.nickname.domain.usecases

import com.mercadopago.android.digital_accounts_components.utils.Either
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.domain.NicknameResult

class GetUserNicknameUseCase(private val userNickNameRepository: NicknameResult) {

    /**
     * Left carries the profile, which may be null, and Right carries any caught exception.
     */
    suspend operator fun invoke(id: String): Either<UserNicknameProfile?, Exception> =
        try {
            Either.Left(userNickNameRepository.getUserNickname(id))
        } catch (e: Exception) {
            Either.Right(e)
        }
}
