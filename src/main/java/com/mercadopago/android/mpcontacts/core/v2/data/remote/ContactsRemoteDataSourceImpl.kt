/*
 * Turns each ContactsApi call into a NetworkResult2, so callers get a value instead of an
 * exception from the network layer. A returned body becomes SuccessResult, and any Throwable is
 * handed to NetworkResult2.Factory.fromError. The three methods share only the injected api, keep
 * no state of their own and can be called in any order.
 */
package com.mercadopago.android.mpcontacts.core.v2.data.remote

import com.mercadopago.android.mpcontacts.core.utils.NetworkResult2
import com.mercadopago.android.mpcontacts.core.v2.data.remote.api.ContactsApi
import com.mercadopago.android.mpcontacts.core.v2.data.remote.model.DownloadRequestApiModel
import com.mercadopago.android.mpcontacts.core.v2.data.remote.model.DownloadResponseApiModel
import com.mercadopago.android.mpcontacts.core.v2.data.remote.model.NewsResponseApiModel
import com.mercadopago.android.mpcontacts.core.v2.data.remote.model.UploadRequestApiModel
import com.mercadopago.android.mpcontacts.core.v2.data.remote.model.UploadResponseApiModel
import com.mercadopago.android.mpcontacts.core.v2.data.source.ContactsRemoteSource

internal class ContactsRemoteDataSourceImpl(private val api: ContactsApi) :
    ContactsRemoteSource {

    override suspend fun downloadContacts(request: DownloadRequestApiModel): NetworkResult2<DownloadResponseApiModel> {
        return try {
            val result = api.downloadContacts(request)
            NetworkResult2.SuccessResult(result)
        } catch (t: Throwable) {
            // Catching Throwable rather than a narrower type also covers HTTP error codes, which
            // Retrofit raises as exceptions for suspend functions that return a body type.
            NetworkResult2.Factory.fromError(t)
        }
    }

    /**
     * lastUpdate is forwarded unchanged and ends up in the X-Last-Update request header.
     */
    override suspend fun downloadNews(lastUpdate: String): NetworkResult2<NewsResponseApiModel> {
        return try {
            val result = api.fetchNews(lastUpdate)
            NetworkResult2.SuccessResult(result)
        } catch (t: Throwable) {
            NetworkResult2.Factory.fromError(t)
        }
    }

    override suspend fun uploadContacts(request: UploadRequestApiModel): NetworkResult2<UploadResponseApiModel> {
        return try {
            val result = api.uploadContacts(request)
            NetworkResult2.SuccessResult(result)
        } catch (t: Throwable) {
            NetworkResult2.Factory.fromError(t)
        }
    }
}
