/*
 * Builds intro screen content from a flow of Retrofit responses. getContentBySiteId delegates to
 * fetchRemoteContent, which unwraps each response from remoteDataSource with getBody and then maps
 * each body with IntroScreenMapper using the flag true. A response that is not successful or has
 * no body becomes an IntroScreenBackendErrorException. Every catch stage rethrows, so any error
 * ends the flow at the collector.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.data.repositories

import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.mercadopago_login.login.introscreen.data.datasources.IntroLocalSource
import com.quanerex.android.mercadopago_login.login.introscreen.data.mappers.IntroScreenMapper
import com.quanerex.android.mercadopago_login.login.introscreen.data.models.IntroScreenResponse
import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.IntroScreenModel
import com.quanerex.android.mercadopago_login.login.utils.IntroScreenBackendErrorException
import com.quanerex.android.mercadopago_login.login.utils.Resolution
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import retrofit2.Response

internal class ContentRemoteRepositoryImpl(
    private val remoteDataSource: IntroLocalSource,
    private val mapper: IntroScreenMapper
) : IntroRepositoryCallback {

    override fun getContentBySiteId(siteId: SiteId, resolution: Resolution): Flow<IntroScreenModel> {
        return fetchRemoteContent(siteId, resolution)
            .catch { error ->
                throw error
            }
    }

    /**
     * getBody must run before map so that the mapper only ever receives a non-null
     * IntroScreenResponse.
     */
    private fun fetchRemoteContent(siteId: SiteId, resolution: Resolution): Flow<IntroScreenModel> {
        return getBody(
            remoteDataSource.getContentBySiteId(siteId, resolution)
                .catch { error ->
                    throw error
                }
        ).map { introScreenResponse ->
            mapper.toIntroScreenModel(introScreenResponse, true)
        }
    }

    // Unwraps the body of a successful response, failing on error codes or an empty body
    private fun getBody(responses: Flow<Response<IntroScreenResponse>>): Flow<IntroScreenResponse> {
        return responses.map { response ->
            if (!response.isSuccessful) {
                // For example, a 404 response throws here with code 404, its error body and its
                // status message, and no model is emitted for it.
                throw IntroScreenBackendErrorException(response.code(), response.errorBody(), response.message())
            }
            // A successful response such as a 204 can still have a null body, and it is reported
            // with the same exception.
            response.body() ?: throw IntroScreenBackendErrorException(
                response.code(),
                response.errorBody(),
                response.message()
            )
        }
    }

    companion object {
        private val EMPTY_MODEL = IntroScreenModel("", listOf(), true)
    }
}
