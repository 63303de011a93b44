package com.quanerex.android.wallet.home.api.instantActions.domain.repository

import com.quanerex.android.wallet.home.api.instantActions.domain.model.InstantActionsModel

/**
 * Tells the backend that an instant action finished showing. InstantActionsRepositoryImpl
 * implements it and SubscribeTopicManager calls it. (Written for the callers: the first commit
 * holds only an empty Java shell of this interface.)
 */
interface InstantActionsRepository {
    suspend fun sendEventFinished(model: InstantActionsModel)
}
