/*
 * Declares the Retrofit endpoints for downloading contacts, fetching contact news and uploading
 * contacts. Each is marked @Authenticated and resolved against the client's base URL. Because they
 * are suspend functions returning the body type, they throw on transport failures and non-2xx
 * responses, and ContactsRemoteDataSourceImpl catches those exceptions.
 */
package com.mercadopago.android.mpcontacts.core.v2.data.remote.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.mpcontacts.core.v2.data.remote.model.DownloadRequestApiModel
import com.mercadopago.android.mpcontacts.core.v2.data.remote.model.DownloadResponseApiModel
import com.mercadopago.android.mpcontacts.core.v2.data.remote.model.NewsResponseApiModel
import com.mercadopago.android.mpcontacts.core.v2.data.remote.model.UploadRequestApiModel
import com.mercadopago.android.mpcontacts.core.v2.data.remote.model.UploadResponseApiModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

internal interface ContactsApi {

    @Authenticated
    @POST("wrapper/contacts/download")
    suspend fun downloadContacts(@Body request: DownloadRequestApiModel): DownloadResponseApiModel

    /**
     * A GET carries no body, so the caller's last-update value is sent in the X-Last-Update header
     * instead.
     */
    @Authenticated
    @GET("wrapper/contacts/news")
    suspend fun fetchNews(@Header("X-Last-Update") lastUpdate: String): NewsResponseApiModel

    @Authenticated
    @POST("wrapper/contacts/upload")
    suspend fun uploadContacts(@Body request: UploadRequestApiModel): UploadResponseApiModel
}
