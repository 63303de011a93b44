/*
 * Declares a Retrofit interface for the widget backend: two GET calls fetch the v2 modal and the
 * profile avatar, and a POST sends an unlink body to the modal endpoint. Each method is a suspend
 * function, so callers must invoke it from a coroutine. Every call sends the device fsid as a
 * header, and Retrofit parses each reply into the matching response type.
 */
package com.quanerex.android.portable_widget.data.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.portable_widget.dtos.post.UnlinkPost
import com.quanerex.android.portable_widget.dtos.responses.AvatarResponse
import com.quanerex.android.portable_widget.dtos.responses.UnlinkResponse
import com.quanerex.android.portable_widget.dtos.v2.responses.WidgetV2Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface WidgetService {

    /**
     * Retrofit leaves out any header whose argument is null, so callers may pass null for the
     * trigger, row id or small-device flag.
     */
    @Authenticated(promptLogin = false)
    @GET("v2/modal")
    suspend fun fetchWidgetModal(
        @Header("x-device-fsid") deviceFSID: String?,
        @Header("x-request-trigger") requestTrigger: String?,
        @Header("x-row-id") requestId: String?,
        @Header("x-small-device") smallDevice: Boolean?
    ): WidgetV2Response

    @Authenticated(promptLogin = false)
    @GET("profile-avatar")
    suspend fun fetchProfileAvatar(
        @Header("x-device-fsid") deviceFSID: String?,
        @Header("x-presenter-id") presenter: String?
    ): AvatarResponse

    /**
     * Uses the same trigger and row-id headers as fetchWidgetModal and adds a request body; the
     * reply is parsed into UnlinkResponse.
     */
    @Authenticated(promptLogin = false)
    @POST("modal")
    suspend fun postUnlinkModal(
        @Header("x-device-fsid") deviceFSID: String?,
        @Header("x-request-trigger") requestTrigger: String?,
        @Header("x-row-id") requestId: String?,
        @Body body: UnlinkPost?
    ): UnlinkResponse
}
