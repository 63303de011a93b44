/*
 * Declares one authenticated GET that fetches the camera-permission screen text from the
 * cards/wrapper URL template. Its four path segments come from the arguments, and the result is
 * handled by PermissionCameraTextCallback.
 */
package com.quanerex.android.activation.core.service.repository.permissioncamera

import com.quanerex.android.activation.core.dto.permissioncamera.PermissionCameraTextResponse
import com.quanerex.android.authentication.annotation.Authenticated
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface PermissionCameraApi {

    @Authenticated
    @GET("cards/wrapper/{product}/{siteId}/{feature}/{path}")
    fun fetchPermissionCameraText(
        @Path("product") product: String,
        @Path("siteId") siteId: String,
        @Path("feature") feature: String,
        @Path("path") path: String
    ): Call<PermissionCameraTextResponse>
}
