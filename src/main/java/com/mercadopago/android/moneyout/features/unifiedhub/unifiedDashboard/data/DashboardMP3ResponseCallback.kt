/*
 * Turns an MP3 cache result carrying the dashboard API response into one Outcome for the callback.
 * A Failure result is forwarded at once, while fetched and cached values share one path that
 * branches on the response status. On success, the model, crowding texts and config texts are
 * stored through the repository before Success is reported. If mapping throws before the callback
 * runs, no Outcome is delivered and only the tracked error remains.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data

import com.google.android.gms.internal.mlkit_vision_common.T4
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.mp3.common.cache.model.FujiResult
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.NoStatusCodeException
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.TraceableError
import com.mercadopago.android.moneyout.commons.utils.Outcome
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.CrowdingRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.UnifiedDashboardResponse

/**
 * Handles the MP3 dashboard result: stores a successful response and reports the outcome to [callback].
 * Errors thrown while mapping a fetched or cached result are tracked, not rethrown.
 */
internal class DashboardMP3ResponseCallback(
    private val callback: suspend (Outcome) -> Unit,
    private val repository: DashboardResponseRepositoryImpl,
) : suspend (FujiResult<ApiResponse<UnifiedDashboardResponse>>) -> Unit {
    override suspend fun invoke(resultFromMP3: FujiResult<ApiResponse<UnifiedDashboardResponse>>) {
        // The Failure value goes through T4.c together with the dashboard-contacts error code, and
        // the early return means the Failure branch of the when below never runs; it only keeps
        // that when exhaustive.
        if (resultFromMP3 is FujiResult.Failure) {
            callback(
                Outcome.Failure(
                    T4.c(
                        resultFromMP3.value,
                        ErrorCodes.UNIFIED_DASHBOARD_CONTACTS
                    )
                )
            )
            return
        }
        // Fetched and Cached are handled the same way; only the tracking message in the catch
        // tells them apart.
        val response: ApiResponse<UnifiedDashboardResponse> = when (resultFromMP3) {
            is FujiResult.Fetched -> {
                resultFromMP3.value
            }
            is FujiResult.Cached -> {
                resultFromMP3.value
            }
            is FujiResult.Failure -> {
                return
            }
        }
        try {
            mapResponse(response)
        } catch (e: Exception) {
            val contextMessage = when (resultFromMP3) {
                is FujiResult.Fetched -> {
                    "Error while trying to map a Fetched result for "
                }
                else -> {
                    "Error while trying to map a Cache result for "
                }
            }
            // The message is the context prefix followed by the runtime simple class name of the
            // response.
            AppMonitoring.errorTracking.addCustomError(
                TrackableException(
                    message = contextMessage + response::class.simpleName, cause = e
                )
            )
        }
    }

    private suspend fun mapResponse(response: ApiResponse<UnifiedDashboardResponse>) {
        // The status field is compared with the value of each Status entry, so it holds the raw
        // value rather than the enum.
        when (response.status) {
            ApiResponse.Status.SUCCESS.value -> {
                // Both casts throw if the repository holds other implementations; the exception
                // lands in the caller's catch, so no Outcome is sent.
                repository.localDataSource.save(response.model)
                (repository.crowdingRepository as CrowdingRepositoryImpl).saveCrowdingTexts(
                    response.texts
                )
                (repository.configRepository as ConfigRepositoryImpl).saveConfigTexts(response.config)
                // Success is reported only after all three saves finish, so anything reacting to
                // it can read the stored data.
                callback(Outcome.Success(Unit))
            }
            ApiResponse.Status.REDIRECT.value -> {
                // The redirect deeplink is passed on unchanged.
                callback(Outcome.Redirect(response.redirectDeeplink))
            }
            else -> {
                // Any status other than success or redirect becomes a Failure, with the raw status
                // appended to the exception message.
                callback(
                    Outcome.Failure(
                        TraceableError(
                            NoStatusCodeException(
                                message = "Not success or redirect response in dashboard input" +
                                    response.status
                            ),
                            null,
                            ErrorCodes.UNIFIED_DASHBOARD_CONTACTS
                        )
                    )
                )
            }
        }
    }
}
