/*
 * Declares the Retrofit endpoints for the identity document flow: polling a request's status, and
 * uploading a captured or digital document as multipart. Each endpoint comes in two forms with the
 * same route, one marked @Authenticated(promptLogin = false) and one without that annotation. All
 * calls suspend and return a RestClientResult wrapping PVCameraResponse, whose concrete subtype is
 * picked by the response adapter. Callers build every header map themselves. Uploads send one file
 * part, and both part maps are merged into the same multipart body, so a key present in both is
 * sent twice.
 */
package com.quanerex.android.personvalidation.camera.infrastructure.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.personvalidation.camera.infrastructure.domain.PVCameraResponse
import com.quanerex.android.restclient.model.RestClientResult
import kotlin.jvm.JvmSuppressWildcards
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

interface IdentityApi {
    @GET("auth/identity/{identityId}/poll_request/{requestId}")
    @JvmSuppressWildcards
    suspend fun getPollRequest(
        @Path("identityId") identityId: String,
        @Path("requestId") requestId: String,
        @HeaderMap headers: Map<String, String>,
    ): RestClientResult<PVCameraResponse>

    /**
     * vanillaDocumentId may be null, and Retrofit then leaves vanilla_document_id out of the URL.
     * identityId and docType are inserted as encoded path segments.
     */
    @Authenticated(promptLogin = false)
    @Multipart
    @POST("auth/identity/{identityId}/documentation/{docType}")
    @JvmSuppressWildcards
    suspend fun uploadDocument(
        @Path("identityId") identityId: String,
        @Path("docType") docType: String,
        @Query("flow") flowId: String,
        @Query("vanilla_document_id") vanillaDocumentId: String?,
        @Part file: MultipartBody.Part,
        @PartMap metadata: Map<String, RequestBody>,
        @PartMap deviceProfileSession: Map<String, RequestBody>,
        @HeaderMap headers: Map<String, String>,
    ): RestClientResult<PVCameraResponse>

    /**
     * This route has no identity or document type in its path, so the flow query and the multipart
     * content are all that identify the upload.
     */
    @Authenticated(promptLogin = false)
    @Multipart
    @POST("auth/identity/documentation/digital_document")
    @JvmSuppressWildcards
    suspend fun uploadDigitalDocument(
        @Query("flow") flowId: String,
        @Part file: MultipartBody.Part,
        @PartMap metadata: Map<String, RequestBody>,
        @PartMap deviceProfileSession: Map<String, RequestBody>,
        @HeaderMap headers: Map<String, String>,
    ): RestClientResult<PVCameraResponse>

    @Multipart
    @POST("auth/identity/{identityId}/documentation/{docType}")
    @JvmSuppressWildcards
    suspend fun uploadDocumentUnauthenticated(
        @Path("identityId") identityId: String,
        @Path("docType") docType: String,
        @Query("flow") flowId: String,
        @Query("vanilla_document_id") vanillaDocumentId: String?,
        @Part file: MultipartBody.Part,
        @PartMap metadata: Map<String, RequestBody>,
        @PartMap deviceProfileSession: Map<String, RequestBody>,
        @HeaderMap headers: Map<String, String>,
    ): RestClientResult<PVCameraResponse>

    @Multipart
    @POST("auth/identity/documentation/digital_document")
    @JvmSuppressWildcards
    suspend fun uploadDigitalDocumentUnauthenticated(
        @Query("flow") flowId: String,
        @Part file: MultipartBody.Part,
        @PartMap metadata: Map<String, RequestBody>,
        @PartMap deviceProfileSession: Map<String, RequestBody>,
        @HeaderMap headers: Map<String, String>,
    ): RestClientResult<PVCameraResponse>

    @Authenticated(promptLogin = false)
    @GET("auth/identity/{identityId}/poll_request/{requestId}")
    @JvmSuppressWildcards
    suspend fun getPollRequestAuthenticated(
        @Path("identityId") identityId: String,
        @Path("requestId") requestId: String,
        @HeaderMap headers: Map<String, String>,
    ): RestClientResult<PVCameraResponse>
}
