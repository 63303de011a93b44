/*
 * Supplies intro screen content with a local-first strategy. getContentBySiteId collects the local
 * data source, mapped with the flag false, and switches only when that flow completes without
 * emitting or fails. For sites in siteIds it then emits the remote flow, which getBody unwraps and
 * the mapper maps with the flag true. For any other site it emits the single EMPTY_MODEL.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.data.repositories

import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.mercadopago_login.login.introscreen.data.datasources.IntroDataSource
import com.quanerex.android.mercadopago_login.login.introscreen.data.datasources.IntroLocalSource
import com.quanerex.android.mercadopago_login.login.introscreen.data.mappers.IntroScreenMapper
import com.quanerex.android.mercadopago_login.login.introscreen.data.models.IntroScreenResponse
import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.IntroScreenModel
import com.quanerex.android.mercadopago_login.login.utils.IntroScreenBackendErrorException
import com.quanerex.android.mercadopago_login.login.utils.Resolution
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEmpty
import retrofit2.Response

internal class ContentRepositoryImpl(
    private val localDataSource: IntroDataSource,
    private val remoteDataSource: IntroLocalSource,
    private val mapper: IntroScreenMapper
) : IntroFlowCallback {

    /**
     * These are the only sites that may fall back to remote content. Every other site gets
     * EMPTY_MODEL instead.
     */
    private val siteIds = listOf(SiteId.MLB, SiteId.MLM, SiteId.MLA)

    // Falls back to remote content for supported sites, otherwise to an empty model
    override fun getContentBySiteId(siteId: SiteId, resolution: Resolution): Flow<IntroScreenModel> {
        return fetchLocalContent(siteId, resolution)
            .onEmpty {
                // onEmpty fires only when the local flow completes normally without emitting. If
                // it emitted anything, no fallback happens.
                if (siteId in siteIds) {
                    emitAll(fetchRemoteContent(siteId, resolution))
                } else {
                    emit(EMPTY_MODEL)
                }
            }.catch {
                // Because catch comes after onEmpty, it also catches failures from the remote
                // fallback started there. For supported sites such a failure starts a second
                // remote fetch, and an error from that fetch reaches the collector. If the local
                // flow failed after emitting some models, the collector gets those models followed
                // by the fallback.
                if (siteId in siteIds) {
                    emitAll(fetchRemoteContent(siteId, resolution))
                } else {
                    emit(EMPTY_MODEL)
                }
            }
    }

    private fun fetchLocalContent(siteId: SiteId, resolution: Resolution): Flow<IntroScreenModel> {
        return localDataSource.getIntroScreen(siteId, resolution)
            .map { response -> mapper.toIntroScreenModel(response, false) }
    }

    private fun fetchRemoteContent(siteId: SiteId, resolution: Resolution): Flow<IntroScreenModel> {
        return getBody(remoteDataSource.getContentBySiteId(siteId, resolution))
            .map { response -> mapper.toIntroScreenModel(response, true) }
    }

    // Unwraps the body of a successful response, failing on error codes or an empty body
    private fun getBody(responses: Flow<Response<IntroScreenResponse>>): Flow<IntroScreenResponse> {
        return responses.map { response ->
            if (!response.isSuccessful) {
                throw IntroScreenBackendErrorException(response.code(), response.errorBody(), response.message())
            }
            response.body() ?: throw IntroScreenBackendErrorException(
                response.code(),
                response.errorBody(),
                response.message()
            )
        }
    }

    companion object {
        /**
         * Built from an empty string, an empty list and true. It is emitted as the only item for
         * unsupported sites when local content is missing or fails.
         */
        private val EMPTY_MODEL = IntroScreenModel("", listOf(), true)
    }
}
