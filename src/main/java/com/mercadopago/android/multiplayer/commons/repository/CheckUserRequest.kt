/*
 * Forwards a user check for the given flow and origin to the contact check service and returns the
 * raw Retrofit UserCheck response.
 */
package com.mercadopago.android.multiplayer.commons.repository

import com.mercadopago.android.multiplayer.commons.model.UserCheck
import retrofit2.Response

internal suspend fun ContactCheckRepositoryImp.checkUserRequest(flow: String, origin: String): Response<UserCheck> =
    contactCheckService.checkUser(flow, origin)
