/*
 * Declares one Retrofit multipart request that sends a list of file parts, with the initiative
 * header, and returns the parsed IVResponse.
 */
package com.quanerex.android.remedy.data.source.remote.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.remedy.dtos.responses.IVResponse
import okhttp3.MultipartBody
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.QueryMap

internal interface ChallengeUploadService {

    /**
     * Each MultipartBody.Part in file is sent as its own part, and flow fills the path segment, so
     * a flow of x posts to challenges/x/upload.
     */
    @Authenticated(promptLogin = false)
    @Multipart
    @POST("challenges/{flow}/upload")
    suspend fun uploadChallengeFiles(
        @Header("X-KYC-Initiative-ID") initiativeId: String,
        @Part file: List<MultipartBody.Part>,
        @Path("flow") flow: String,
        @QueryMap queries: Map<String, String>?
    ): IVResponse?
}
