/*
 * Adapts the remote Tap2Pause data source to the domain repository port. Fetching maps a remote
 * result in two stages: first it checks transport success, then it turns the API payload into a
 * domain response and emits one state. Unfreezing goes the other way: it copies domain token data
 * into a request DTO and wraps the remote outcome in a Kotlin Result on the dispatcher's io
 * context. The two constructor dependencies are the only state shared between calls.
 */
package com.quanerex.android.nfcpayments.flows.tap2pause.data.repository

import com.quanerex.android.maps.R
import com.quanerex.android.nfcpayments.core.utils.CoreUtils
import com.quanerex.android.nfcpayments.flows.tap2pause.data.datasource.remote.Tap2PauseRemoteDataSource
import com.quanerex.android.nfcpayments.flows.tap2pause.data.model.Tap2PauseResult
import com.quanerex.android.nfcpayments.flows.tap2pause.data.model.response.Tap2PauseApiResponse
import com.quanerex.android.nfcpayments.flows.tap2pause.data.model.response.RequestDTO
import com.quanerex.android.nfcpayments.flows.tap2pause.domain.Tap2PauseRepositoryPort
import com.quanerex.android.nfcpayments.flows.tap2pause.domain.model.Limit2
import com.quanerex.android.nfcpayments.flows.tap2pause.domain.model.Limits
import com.quanerex.android.nfcpayments.flows.tap2pause.domain.model.Tap2PauseData
import com.quanerex.android.nfcpayments.flows.tap2pause.domain.model.Tap2PauseResponse
import com.quanerex.android.nfcpayments.flows.tap2pause.domain.model.Tap2PauseState
import com.quanerex.android.nfcpayments.flows.tap2pause.domain.model.TokenData
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class Tap2PauseRepositoryImpl(
    private val remoteDataSource: Tap2PauseRemoteDataSource,
    private val dispatcher : CoreUtils,
) : Tap2PauseRepositoryPort {

    /**
     * The flow is cold, so the remote call runs only when it is collected, once per collection,
     * and each collection emits exactly one state. No context switch is applied here, so the call
     * runs in the collector's context.
     */
    override fun fetchTap2PauseData(): Flow<Tap2PauseState> = flow {
        when (val result = remoteDataSource.getTap2PauseData()) {
            is Tap2PauseResult.SuccessResult -> {
                // Maps the API response into the domain model
                val internalType = when (val apiResponse = result.data) {
                    is Tap2PauseApiResponse.Success -> {
                        val data = apiResponse.data
                        // Null text fields become empty strings, so Tap2PauseData never gets null
                        // for these three, while startTime and endTime pass through unchanged.
                        val title = data.title ?: ""
                        val subtitle = data.subtitle ?: ""
                        val description = data.description ?: ""
                        val startTime = data.startTime
                        val endTime = data.endTime
                        // The icon is the same drawable for every successful response, whatever
                        // the payload says.
                        val icon = R.drawable.maps_chevron_up
                        // Limits stays null when the response omits it, and primary and secondary
                        // are each mapped independently, so either side can be null.
                        val limits = data.limits?.let { limitsResponse ->
                            Limits(
                                limitsResponse.primary?.let { Limit2(it.value, it.label) },
                                limitsResponse.secondary?.let { Limit2(it.value, it.label) }
                            )
                        }
                        val tokenResponse = data.tokenData
                        // Null data and extras maps default to empty maps, and id and type are
                        // copied as they are.
                        val tokenData = TokenData(
                            tokenResponse.data ?: emptyMap(),
                            tokenResponse.id,
                            tokenResponse.extras ?: emptyMap(),
                            tokenResponse.type
                        )
                        Tap2PauseResponse.Success2(
                            Tap2PauseData(
                                title,
                                subtitle,
                                icon,
                                description,
                                startTime,
                                endTime,
                                tokenData,
                                limits
                            )
                        )
                    }
                    is Tap2PauseApiResponse.Error -> {
                        // An API-level error still arrives as a transport success, so it is
                        // carried as Redirect2 and later emitted as Failure with the same error.
                        Tap2PauseResponse.Redirect2(apiResponse.errorResponse.error)
                    }
                }
                when (internalType) {
                    is Tap2PauseResponse.Redirect2 -> {
                        emit(Tap2PauseState.Failure(
                            data = internalType.error
                        ))
                    }
                    is Tap2PauseResponse.Success2 -> {
                        emit(Tap2PauseState.Success2 (
                            tap2PauseData = internalType.data
                        ))
                    }
                }
            }

            is Tap2PauseResult.ErrorResult2 -> {
                // A transport-level failure carries no detail, so it emits Error with an empty
                // title and message, distinct from the Failure state above.
                emit(
                    Tap2PauseState.Error(
                        title = "",
                        message = "")
                )
            }
        }
    }

    /**
     * Builds RequestDTO from the TokenData fields in the same order and runs the remote call on
     * the io context from CoreUtils.
     */
    override suspend fun unfreezeToken(
        request: TokenData
    ): Result<Boolean> = withContext(dispatcher.io()) {
        when (
            val result = remoteDataSource.unfreezeToken(
                RequestDTO(request.data, request.id, request.extras, request.type)
            )
        ) {
            is Tap2PauseResult.SuccessResult -> {
                // The remote Boolean passes through as is, so false still yields
                // Result.success(false).
                Result.success(result.data)
            }

            is Tap2PauseResult.ErrorResult2 -> Result.failure(Exception(GENERIC_ERROR))
        }
    }

    companion object {
        /**
         * This is the only message a failed unfreeze carries, since the remote error detail is not
         * kept.
         */
        private const val GENERIC_ERROR = "GENERIC_ERROR"
    }
}
