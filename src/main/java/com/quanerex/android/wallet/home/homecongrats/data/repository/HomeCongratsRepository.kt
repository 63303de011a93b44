package com.quanerex.android.wallet.home.homecongrats.data.repository

/**
 * Tells the backend that the home congrats screen with this id was shown. The homecongrats
 * InstantActionsRepositoryImpl implements it and SendEventUseCaseImpl calls it. (Written for the
 * callers: the first commit holds only an empty Java shell of this interface.)
 */
interface HomeCongratsRepository {
    suspend fun sendEventFinished(screenId: String)
}
