/*
 * Declares the authenticated request that lists a bot's chats filtered by a status query
 * parameter, wrapped so callers can tell success, error response and exception apart.
 */
package com.quanerex.android.dogfooding.configure.infrastructure.services.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.dogfooding.configure.infrastructure.model.chat.ChatItem
import com.quanerex.android.restclient.model.RestClientResult
import retrofit2.http.GET
import retrofit2.http.Query

internal interface ChatApi {

    @Authenticated
    @GET("oe/jarvis/melichat/api/v1/bot/00000000-0000-0000-0000-000000000000/chats")
    suspend fun getChats(
        @Query("status") status: String
    ): RestClientResult<List<ChatItem>>

}
