package com.quanerex.android.wallet.home.homecongrats.domain.usecase

/**
 * Reports that the home congrats screen with this id was shown. SendEventUseCaseImpl implements
 * it. (Written for the callers: the first commit holds only an empty Java shell of this interface.)
 */
interface HomeCongratsUseCase {
    suspend operator fun invoke(screenId: String)
}
