/*
 * Retrofit declarations for the identity validation steps: checking the current step, starting
 * validation, skipping a step, starting and finishing phone validation, setting a document number,
 * uploading document and proof of life images, and polling a request. Each method takes the
 * request headers as a map, and where an identity id is needed it goes into the URL path. Step,
 * phone and document number calls return a Call to execute, while upload and poll calls return an
 * RxJava Observable.
 */
package com.quanerex.android.remedies.remote;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.quanerex.android.remedies.models.APIResult;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface RemediesAPI
{
    /**
     * Every entry of queryParams becomes one query parameter of the request.
     */
    @AuthRequired
    @GET("/auth/identity/step")
    Call<APIResult> checkStep(@QueryMap Map<String, String> queryParams, @HeaderMap Map<String, String> authorization);

    @AuthRequired
    @POST("/auth/identity/start_validation")
    Call<APIResult> startValidation(@HeaderMap Map<String, String> authorization);

    /**
     * The identityToken argument fills the identityId placeholder of the path.
     */
    @AuthRequired
    @POST("/auth/identity/{identityId}/skip_step")
    Call<APIResult> skipChallenge(@Path("identityId") final String identityToken, @Body Map<String, Object> deviceInfo, @HeaderMap Map<String, String> authorization);

    @AuthRequired
    @POST("/auth/identity/{identityId}/phone/start_validation")
    Call<APIResult> startPhoneValidation(@Path("identityId") final String identityToken, @Body Map<String, Object> jsonRequest, @HeaderMap Map<String, String> authorization);

    @AuthRequired
    @POST("/auth/identity/{identityId}/phone/finish_validation")
    Call<APIResult> finishPhoneValidation(@Path("identityId") final String identityToken, @Body Map<String, Object> jsonRequest, @HeaderMap Map<String, String> authorization);

    @AuthRequired
    @PUT("/auth/identity/{identityId}/documentation/id")
    Call<APIResult> setDocumentationNumber(@Path("identityId") String identityId, @Body Map<String, Object> jsonRequest, @HeaderMap Map<String, String> authorization);

    /**
     * Without a leading slash Retrofit resolves this path relative to the base URL, unlike the
     * slash-prefixed paths above, which start at the host root. The image is sent as one multipart
     * part and each docRequest entry as its own named part.
     */
    @AuthRequired
    @Multipart
    @POST("auth/identity/{identityId}/documentation/{docType}")
    Observable<APIResult> uploadImage(@Path("identityId") String identityId, @Path("docType") String docType, @Query("flow") String flowToken, @Part MultipartBody.Part imageToUpload, @PartMap Map<String, RequestBody> docRequest,@HeaderMap Map<String, String> authorization);

    /**
     * Each element of imagesToUpload is sent as a separate part of the same multipart request.
     */
    @AuthRequired
    @Multipart
    @POST("auth/identity/{identityId}/proof_of_life")
    Observable<APIResult> uploadManyImages(@Path("identityId") String identityId, @Query("flow") String flowToken, @Part MultipartBody.Part[] imagesToUpload, @PartMap Map<String, RequestBody> docRequest,@HeaderMap Map<String, String> authorization);

    /**
     * The flow token goes as a query parameter, and the request id names the request being polled
     * in the path.
     */
    @AuthRequired
    @GET("auth/identity/{identityId}/poll_request/{requestId}")
    Observable<APIResult> pollRequest(@Path("identityId") String identityId, @Path("requestId") String requestId, @Query("flow") String flowToken, @HeaderMap Map<String, String> authorization);
}
