package com.quanerex.android.wallet.home.api.instantActions.data.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.wallet.home.api.instantActions.data.model.ActionShowedRequest
import retrofit2.Response
import retrofit2.http.a
import retrofit2.http.o

interface InstantActionsService {

    @Authenticated
    @o("home/communications/event")
    suspend fun sendEvent(@a actionsModel: ActionShowedRequest): Response<Unit>
}
