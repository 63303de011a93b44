/*
 * Loads the limits dashboard and the user's periods, and updates the night period. Each call goes
 * to LimitsHomeRepository on a background dispatcher and publishes every step as a status into one
 * of two LiveData streams. Every request follows the same sequence: Loading, a tracking status,
 * then a success or Error, then Initial, with each write switched to the main dispatcher. The
 * periods read and the night-period update share one stream, so observers tell them apart by the
 * status subtype and by the tracking path the status carries.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.da_management.commons.CommonErrors
import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.commons.error.TraceableError
import com.quanerex.android.da_management.commons.events.ConsumableEvent
import com.quanerex.android.da_management.commons.utils.DaSingletonUtils
import com.quanerex.android.da_management.features.pix.limits.dashboard.network.LimitsHomeRepository
import com.quanerex.android.da_management.features.pix.limits.dashboard.network.LimitsHomeService
import com.quanerex.android.da_management.features.pix.limits.dashboard.viewmodel.status.LimitsHomeStatus
import com.quanerex.android.da_management.features.pix.limits.dashboard.viewmodel.status.LimitsPeriodsStatus
import com.quanerex.android.da_management.network.NetworkResult
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Tracking paths carried inside LimitsPeriodsStatus values: request paths go with
 * TrackPeriodServiceRequest and error paths with Error, one pair for reading periods and one for
 * updating them.
 */
private const val EVENT_PATH_LIMITS_PERIODS_REQUEST = "/accounts_admin/limits/periods/request"
private const val EVENT_PATH_LIMITS_PERIODS_ERROR = "/accounts_admin/limits/periods/network_error"
private const val EVENT_PATH_LIMITS_UPDATE_PERIODS_REQUEST = "/accounts_admin/limits/modify_periods/request"
private const val EVENT_PATH_LIMITS_UPDATE_PERIODS_ERROR = "/accounts_admin/limits/modify_periods/network_error"

/**
 * Both parameters have defaults, so the view model can be built without arguments; the
 * ViewStateHolder supplies the main and background dispatchers used below.
 */
class LimitsHomeViewModel(
    private val limitsHomeRepository: LimitsHomeRepository = LimitsHomeRepository(),
    private val dispatcher: ViewStateHolder = DefaultViewStateHolder()
) : ViewModel() {

    /**
     * Dashboard status stream; only getLimitsHomeData writes to it, always through
     * setCurrentStatus.
     */
    private val _currentStatus = MutableLiveData<ConsumableEvent<LimitsHomeStatus>>()
    val currentStatus: LiveData<ConsumableEvent<LimitsHomeStatus>>
        get() = _currentStatus

    /**
     * Shared by getPeriodsData and updatePeriods, so whichever call writes last sets the value a
     * newly attached observer receives.
     */
    private val _currentStatusPeriods = MutableLiveData<ConsumableEvent<LimitsPeriodsStatus>>()
    val currentStatusPeriods: LiveData<ConsumableEvent<LimitsPeriodsStatus>>
        get() = _currentStatusPeriods

    /**
     * LiveData.value may only be set on the main thread, so the write runs in withContext on the
     * main dispatcher; the caller suspends until the value is set, which keeps the statuses in
     * call order.
     */
    private suspend fun setCurrentStatus(event: ConsumableEvent<LimitsHomeStatus>) =
        withContext(dispatcher.getMainDispatcher()) {
            _currentStatus.value = event
        }

    /**
     * Same main-thread switch as setCurrentStatus, for the periods stream.
     */
    private suspend fun setCurrentStatusPeriods(event: ConsumableEvent<LimitsPeriodsStatus>) =
        withContext(dispatcher.getMainDispatcher()) {
            _currentStatusPeriods.value = event
        }

    /**
     * Loads the limits home data
     * @param flowId id of the current flow
     */
    fun getLimitsHomeData(flowId: String) {
        // Runs in viewModelScope, so the sequence is cancelled when the view model is cleared; the
        // repository call runs on the background dispatcher.
        viewModelScope.launch(dispatcher.getBackgroundDispatcher()) {
            setCurrentStatus(ConsumableEvent(LimitsHomeStatus.Loading))
            // Posted before the network call, so the observer can record the request even if the
            // call later fails.
            setCurrentStatus(ConsumableEvent(LimitsHomeStatus.TrackLimitsServiceRequest))

            val responseLimitsHome = limitsHomeRepository.getLimitsHome(flowId)

            when (responseLimitsHome) {
                is NetworkResult.Success -> {
                    try {
                        val data = responseLimitsHome.value
                        // A Success can still carry a null value; that case is published as an
                        // Error built from CommonErrors.limitsHomeNullError with NULL_MODEL_ERROR
                        // and the dashboard service's source code.
                        if (data != null) {
                            setCurrentStatus(ConsumableEvent(LimitsHomeStatus.Success(data)))
                        } else {
                            val nullModelError = TraceableError(
                                CommonErrors.limitsHomeNullError,
                                errorCode = DaManagementErrorCodes.NULL_MODEL_ERROR,
                                sourceErrorCode = LimitsHomeService.getLimitsDashboardErrorCode()
                            )
                            setCurrentStatus(ConsumableEvent(LimitsHomeStatus.Error(nullModelError)))
                        }
                    } catch (e: Exception) {
                        // Any Exception thrown while reading or publishing the result, including
                        // one from setCurrentStatus, lands here and gets its code from
                        // DaManagementErrorCodes.toGenericError.
                        val genericError = TraceableError(
                            exception = e,
                            errorCode = DaManagementErrorCodes.toGenericError(e).errorCode
                        )
                        setCurrentStatus(ConsumableEvent(LimitsHomeStatus.Error(genericError)))
                        genericError.printStackTrace()
                    }
                }
                is NetworkResult.Failure -> {
                    // A Failure already holds an error object, which is published unchanged.
                    val error = responseLimitsHome.error
                    setCurrentStatus(ConsumableEvent(LimitsHomeStatus.Error(error)))
                    error.printStackTrace()
                }
            }
            // Reset after every outcome: LiveData redelivers its latest value to new observers, so
            // ending on Initial keeps one that attaches later, such as after a configuration
            // change, from receiving the old Success or Error again.
            setCurrentStatus(ConsumableEvent(LimitsHomeStatus.Initial))
        }
    }

    /**
     * Get Periods of User
     */
    fun getPeriodsData() {
        viewModelScope.launch(dispatcher.getBackgroundDispatcher()) {
            setCurrentStatusPeriods(ConsumableEvent(LimitsPeriodsStatus.Loading))
            // Carries the periods request path; updatePeriods sends its own path here so the two
            // calls can be told apart on the shared stream.
            setCurrentStatusPeriods(
                ConsumableEvent(LimitsPeriodsStatus.TrackPeriodServiceRequest(EVENT_PATH_LIMITS_PERIODS_REQUEST))
            )

            val responseGetPeriods = limitsHomeRepository.getPeriods()

            when (responseGetPeriods) {
                is NetworkResult.Success -> {
                    try {
                        val data = responseGetPeriods.value
                        // The status is built first and published by the single call below,
                        // whether it is GetPeriodsSuccess or a null-model Error tagged with the
                        // periods error path.
                        val responseState = if (data != null) {
                            LimitsPeriodsStatus.GetPeriodsSuccess(data)
                        } else {
                            val nullModelError = TraceableError(
                                CommonErrors.periodsLimitNullError,
                                errorCode = DaManagementErrorCodes.NULL_MODEL_ERROR,
                                sourceErrorCode = LimitsHomeService.getPeriodsErrorCode()
                            )
                            LimitsPeriodsStatus.Error(nullModelError, EVENT_PATH_LIMITS_PERIODS_ERROR)
                        }
                        setCurrentStatusPeriods(ConsumableEvent(responseState))
                    } catch (e: Exception) {
                        val genericError = TraceableError(
                            exception = e,
                            errorCode = DaManagementErrorCodes.toGenericError(e).errorCode
                        )
                        setCurrentStatusPeriods(
                            ConsumableEvent(LimitsPeriodsStatus.Error(genericError, EVENT_PATH_LIMITS_PERIODS_ERROR))
                        )
                        // Logs a fixed message instead of printing a stack trace; the Failure
                        // branch logs the same message.
                        DaSingletonUtils.logError("MLB - Error to get periods data")
                    }
                }
                is NetworkResult.Failure -> {
                    val error = responseGetPeriods.error
                    setCurrentStatusPeriods(
                        ConsumableEvent(LimitsPeriodsStatus.Error(error, EVENT_PATH_LIMITS_PERIODS_ERROR))
                    )
                    DaSingletonUtils.logError("MLB - Error to get periods data")
                }
            }
            // Same reset to Initial as the dashboard flow, on the shared periods stream.
            setCurrentStatusPeriods(ConsumableEvent(LimitsPeriodsStatus.Initial))
        }
    }

    /**
     * Updates the night period of the User
     * @param nightPeriod night period to set
     */
    fun updatePeriods(nightPeriod: String) {
        // nightPeriod is passed to the repository as it is; it is not validated here.
        viewModelScope.launch(dispatcher.getBackgroundDispatcher()) {
            setCurrentStatusPeriods(ConsumableEvent(LimitsPeriodsStatus.Loading))
            setCurrentStatusPeriods(
                ConsumableEvent(LimitsPeriodsStatus.TrackPeriodServiceRequest(EVENT_PATH_LIMITS_UPDATE_PERIODS_REQUEST))
            )

            val responseUpdatePeriods = limitsHomeRepository.updatePeriods(nightPeriod)

            when (responseUpdatePeriods) {
                is NetworkResult.Success -> {
                    try {
                        val data = responseUpdatePeriods.value
                        val responseState = if (data != null) {
                            // UpdatePeriodsSuccess rather than GetPeriodsSuccess, so an observer
                            // of the shared stream knows the value came from an update.
                            LimitsPeriodsStatus.UpdatePeriodsSuccess(data)
                        } else {
                            // Unlike the other two null cases, this error wraps a newly created
                            // Exception instead of an entry from CommonErrors, but keeps
                            // NULL_MODEL_ERROR and the update service's source code.
                            val nullPayloadError = TraceableError(
                                Exception("Update Error: wrapper response is null"),
                                errorCode = DaManagementErrorCodes.NULL_MODEL_ERROR,
                                sourceErrorCode = LimitsHomeService.getUpdatePeriodsErrorCode()
                            )
                            LimitsPeriodsStatus.Error(nullPayloadError, EVENT_PATH_LIMITS_UPDATE_PERIODS_ERROR)
                        }
                        setCurrentStatusPeriods(ConsumableEvent(responseState))
                    } catch (e: Exception) {
                        val genericError = TraceableError(
                            exception = e,
                            errorCode = DaManagementErrorCodes.toGenericError(e).errorCode
                        )
                        setCurrentStatusPeriods(
                            ConsumableEvent(
                                LimitsPeriodsStatus.Error(genericError, EVENT_PATH_LIMITS_UPDATE_PERIODS_ERROR)
                            )
                        )
                        genericError.printStackTrace()
                    }
                }
                is NetworkResult.Failure -> {
                    val error = responseUpdatePeriods.error
                    setCurrentStatusPeriods(
                        ConsumableEvent(LimitsPeriodsStatus.Error(error, EVENT_PATH_LIMITS_UPDATE_PERIODS_ERROR))
                    )
                    error.printStackTrace()
                }
            }
            // Ends on Initial whatever the outcome, like the other two flows.
            setCurrentStatusPeriods(ConsumableEvent(LimitsPeriodsStatus.Initial))
        }
    }
}
