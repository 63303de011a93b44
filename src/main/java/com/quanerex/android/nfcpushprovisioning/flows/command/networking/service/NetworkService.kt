/*
 * Declares a Retrofit service with one suspend method per HTTP verb. Each call takes its URL and
 * an optional header map at call time, so one instance can reach any endpoint, and returns the raw
 * body unparsed inside a Response.
 */
package com.quanerex.android.nfcpushprovisioning.flows.command.networking.service

import com.quanerex.android.authentication.annotation.Authenticated
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface NetworkService {
    @Authenticated
    @GET
    suspend fun getRequest(@Url path: String, @HeaderMap headers: Map<String, String>?): Response<ResponseBody?>

    @Authenticated
    @POST
    suspend fun postRequest(@Url path: String, @HeaderMap headers: Map<String, String>?): Response<ResponseBody?>

    @Authenticated
    @PUT
    suspend fun putRequest(@Url path: String, @HeaderMap headers: Map<String, String>?): Response<ResponseBody?>

    @Authenticated
    @DELETE
    suspend fun deleteRequest(@Url path: String, @HeaderMap headers: Map<String, String>?): Response<ResponseBody?>
}
