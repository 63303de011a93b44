/*
 * Turns each home result into an ErrorResult that says whether to show a full-screen doomsday
 * error, a snackbar or no error UI. The instance keeps state across calls. Once any Cached result
 * has been seen, every later call takes the branch that keeps the sections already shown, so a
 * failure then only raises a snackbar. Before that, a failure picks a doomsday type from the
 * current network connectivity.
 */
package com.quanerex.android.mp_home.home.domain.usecase

import com.quanerex.android.mp3.common.cache.model.FujiResult
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.mp_home.home.R
import com.quanerex.android.mp_home.home.data.handler.HomeErrorType
import com.quanerex.android.mp_home.home.data.handler.NetworkConnectivityHolder
import retrofit2.HttpException

/**
 * Use case responsible for mapping network results to error states.
 */
class ErrorResultMapper(
    private val errorHandler: NetworkConnectivityHolder
) {
    /**
     * Set to true by the first Cached result and never cleared in this class, so it decides the
     * branch for every later call on this instance.
     */
    private var hasCachedResult: Boolean = false

    /**
     * Maps a FujiResult to an appropriate error state.
     * Takes into account cached results and network connectivity.
     */
    fun toErrorResult(result: FujiResult<*>): ErrorResult {
        if (result is FujiResult.Cached) {
            hasCachedResult = true
        }

        if (hasCachedResult) {
            // Scenario 3: we have previously displayed sections
            return if (result is FujiResult.Failure) {
                val throwable = result.value
                // Connectivity is read when the result is mapped, not taken from the throwable, so
                // an HTTP failure while offline still gets the no-internet snackbar.
                val isNoInternet = !errorHandler.networkConnectivity.isNetworkAvailable()
                val snackbarResId = when {
                    isNoInternet -> R.string.mp_home_home_snackbar_no_internet_error_message
                    throwable is HttpException -> R.string.mp_home_home_snackbar_generic_error_message
                    else -> R.string.mp_home_home_snackbar_generic_error_message
                }

                // shouldKeepPreviousState tells the caller to leave the sections already on screen
                // in place and only show the snackbar.
                ErrorResult(
                    doomsdayType = HomeErrorType.DOOMSDAY_NONE,
                    snackbarMessageResourceId = snackbarResId,
                    shouldKeepPreviousState = true
                )
            } else {
                // A non-failure result after cached data needs no error UI.
                ErrorResult(doomsdayType = HomeErrorType.DOOMSDAY_NONE)
            }
        }

        // Scenario 2: no previous data available, display doomsday
        return if (result is FujiResult.Failure) {
            val throwable = result.value
            // Throwables that are not HttpException get status code 0.
            val statusCode = (throwable as? HttpException)?.code() ?: 0
            FujiViewState.Error<Any>(
                throwable = throwable,
                data = FujiViewState.Error.Data(code = statusCode, statusCode = statusCode)
            )
            // Map the error state to the appropriate HomeErrorType
            val doomsdayType =  if (!errorHandler.networkConnectivity.isNetworkAvailable()) {
                HomeErrorType.DOOMSDAY_NO_INTERNET
            } else {
                HomeErrorType.DOOMSDAY_GENERIC_ERROR
            }
            ErrorResult(doomsdayType)
        } else {
            ErrorResult(doomsdayType = HomeErrorType.DOOMSDAY_NONE)
        }
    }
}
