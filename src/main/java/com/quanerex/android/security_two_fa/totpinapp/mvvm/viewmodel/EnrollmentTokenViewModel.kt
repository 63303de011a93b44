/*
 * Reads enrollment parameters from an incoming deep-link Uri, runs an enrollment through
 * EnrollProcess on the IO dispatcher, and publishes the result as EnrollmentUiState through
 * LiveData. processDataFromIntent must run first, because it fills the private fields that
 * initEnrollment, handleFallback and every tracking call read when they run. initEnrollment sends
 * a view track and then collects beforeLogin. On success it sends an end track and posts a Uri
 * made from the callback plus the returned transaction code. On failure it sends an error end
 * track and switches to handleFallback, whose own failure posts an error state.
 */
package com.quanerex.android.security_two_fa.totpinapp.mvvm.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.security_two_fa.totpinapp.model.toTotpError
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.security_two_fa.totpinapp.DeviceIdProvider
import com.quanerex.android.security_two_fa.totpinapp.GroupIdProvider
import com.quanerex.android.security_two_fa.totpinapp.core.DeviceInfo
import com.quanerex.android.security_two_fa.totpinapp.core.DispatcherProvider
import com.quanerex.android.security_two_fa.totpinapp.exception.domain.InvalidQueryParamsException
import com.quanerex.android.security_two_fa.totpinapp.exception.domain.ParamRequiredSiteIdException
import com.quanerex.android.security_two_fa.totpinapp.exception.domain.ParamRequiredTransactionIdException
import com.quanerex.android.security_two_fa.totpinapp.exception.domain.QueryParamCallbackInvalidException
import com.quanerex.android.security_two_fa.totpinapp.exception.domain.UserIdRequiredException
import com.quanerex.android.security_two_fa.totpinapp.model.Error
import com.quanerex.android.security_two_fa.totpinapp.model.TransactionCode
import com.quanerex.android.security_two_fa.totpinapp.mvvm.view.uistate.EnrollmentUiState
import com.quanerex.android.security_two_fa.totpinapp.process.EnrollProcess
import com.quanerex.android.security_two_fa.totpinapp.tracking.TypeOfError
import com.quanerex.android.security_two_fa.totpinapp.tracking.enrollment.EnrollmentTracker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

internal class EnrollmentTokenViewModel(
    private val enrollProcess: EnrollProcess,
    private val groupIdProvider: GroupIdProvider,
    private val deviceIdProvider: DeviceIdProvider,
    private val systemProperties: DeviceInfo,
    private val tracker: EnrollmentTracker,
    private val dispatchers: DispatcherProvider = object : DispatcherProvider {
        /**
         * This provider is used when none is passed in, and the flows below move their upstream
         * work onto whatever getIO returns.
         */
        override fun getIO(): CoroutineDispatcher = Dispatchers.IO

        override fun getDefault(): CoroutineDispatcher = Dispatchers.Default

        override fun getMain(): MainCoroutineDispatcher = Dispatchers.Main
    }
) : ViewModel() {
    // Updates go through postValue, so they can come from any thread, but several posts made
    // before the main thread runs may collapse into the last one.
    private val _uiState = MutableLiveData<EnrollmentUiState>()
    // These fields stay empty until processDataFromIntent reads the matching parameter, and a call
    // made before that sends empty strings to the process and to tracking.
    private var _userId: String = ""
    private var _transactionId: String = ""
    private var _clientId: String = ""
    private var _siteId: String = ""
    private var _callback: String = ""

    val uiState: LiveData<EnrollmentUiState>
        get() = _uiState

    val clientId: String
        get() = _clientId

    val userId: String
        get() = _userId

    val transactionId: String
        get() = _transactionId

    val siteId: String
        get() = _siteId

    val callback: String
        get() = _callback

    // Any query the callback already has is kept and the code is added after it.
    // appendQueryParameter encodes the value, so characters like spaces or ampersands in the code
    // do not break the Uri.
    internal fun buildUri(transactionCode: TransactionCode, callback: String): Uri {
        val uri = Uri.parse(callback)
            .buildUpon()
            .appendQueryParameter(TRANSACTION_CODE_KEY, transactionCode.code)
            .build()
        return uri
    }

    private fun sendInitEnrollmentTrack() {
        val transactionId = _transactionId
        // The group id is fetched from the provider again on every track rather than being cached.
        val groupId = groupIdProvider.getGroupId()
        val clientId = _clientId
        val userId = _userId
        TrackBuilder(TrackType.VIEW, "/authenticators/totp_in_app/enrollment/transparent").apply {
            tracker.addCommonData(
                trackBuilder = this,
                transactionId = transactionId,
                groupId = groupId,
                clientId = clientId
            )
            withData("enrollment_user_id", userId)
        }.send()
    }

    private fun sendErrorEnrollmentEndTrack(error: Error) {
        val transactionId = _transactionId
        val groupId = groupIdProvider.getGroupId()
        val clientId = _clientId
        val userId = _userId
        // Only the category value of the error is sent, not the error itself.
        val typeOfError = TypeOfError.fromError(error).value
        TrackBuilder(TrackType.EVENT, "/authenticators/totp_in_app/enrollment/transparent/end").apply {
            tracker.addCommonData(
                trackBuilder = this,
                transactionId = transactionId,
                groupId = groupId,
                clientId = clientId
            )
            withData("enrollment_user_id", userId)
            withData("type_of_error", typeOfError)
            withData("status", false)
        }.send()
    }

    // The enrollment id comes from the TransactionCode returned by beforeLogin, and status true
    // marks the success branch of the shared end path.
    private fun sendSuccessEnrollmentEndTrack(enrollmentId: String) {
        val transactionId = _transactionId
        val groupId = groupIdProvider.getGroupId()
        val clientId = _clientId
        val userId = _userId
        TrackBuilder(TrackType.EVENT, "/authenticators/totp_in_app/enrollment/transparent/end").apply {
            tracker.addCommonData(
                trackBuilder = this,
                transactionId = transactionId,
                groupId = groupId,
                clientId = clientId
            )
            withData("enrollment_user_id", userId)
            withData("enrollment_id", enrollmentId)
            withData("status", true)
        }.send()
    }

    // This method reads transactionId and callback through the public getters, so it depends on
    // processDataFromIntent having run. It sends no tracking of its own.
    internal fun handleFallback() {
        viewModelScope.launch {
            // The device id is read outside flowOn, so it runs on viewModelScope's main dispatcher
            // rather than on IO.
            val deviceId = MobileDeviceProfileSession.getDeviceId(deviceIdProvider.context)
            enrollProcess
                .fallback(transactionId, deviceId)
                .flowOn(dispatchers.getIO())
                .catch {
                    // Flow catch only handles upstream exceptions, so an exception thrown inside
                    // collect, for example from buildUri, is not turned into this error state.
                    _uiState.postValue(EnrollmentUiState(error = true))
                }
                .collect { transactionCode ->
                    _uiState.postValue(
                        EnrollmentUiState(
                            uri = buildUri(transactionCode, callback)
                        )
                    )
                }
        }
    }

    // The view track is sent synchronously before the coroutine starts, so it goes out even if
    // beforeLogin later fails.
    fun initEnrollment() {
        sendInitEnrollmentTrack()
        viewModelScope.launch {
            val groupIdForLogin = groupIdProvider.groupIdForLogin()
            enrollProcess.beforeLogin(
                userId,
                transactionId,
                groupIdForLogin,
                systemProperties.deviceName(),
                systemProperties.userAgent(),
                siteId
            )
                .flowOn(dispatchers.getIO())
                .catch { exception ->
                    sendErrorEnrollmentEndTrack(exception.toTotpError())
                    // The error end track is sent before the fallback starts. handleFallback
                    // launches a separate coroutine, so this catch block returns without waiting
                    // for the fallback result.
                    handleFallback()
                }
                .collect { transactionCode ->
                    val enrollmentId = transactionCode.enrollmentId
                    // The success track is sent before the Uri state is posted.
                    sendSuccessEnrollmentEndTrack(enrollmentId)
                    _uiState.postValue(
                        EnrollmentUiState(
                            uri = buildUri(transactionCode, callback)
                        )
                    )
                }
        }
    }

    // Parameters are checked in order and the first missing required one aborts the rest. For
    // example, if site_id is absent, then user id, transaction id and client id are already
    // stored, while site id and callback keep their previous values and an error state is posted.
    // Only TrackableException is caught here; it is reported to AppMonitoring and becomes an error
    // state.
    fun processDataFromIntent(data: Uri?) {
        try {
            if (data == null) {
                throw InvalidQueryParamsException()
            }
            _userId = data.getQueryParameter(USER_ID) ?: throw UserIdRequiredException()
            _transactionId = data.getQueryParameter(TRANSACTION_ID) ?: throw ParamRequiredTransactionIdException()
            // An absent client_id falls back to the default, but a present empty value is stored
            // as an empty string, as with user_id and transaction_id.
            _clientId = data.getQueryParameter(CLIENT_ID) ?: CLIENT_ID_DEFAULT
            _siteId = data.getQueryParameter(SITE_ID) ?: throw ParamRequiredSiteIdException()
            // An empty callback is treated the same as a missing one
            _callback = data.getQueryParameter(CALLBACK)?.takeIf { it.isNotEmpty() }
                ?: throw QueryParamCallbackInvalidException()
        } catch (exception: TrackableException) {
            AppMonitoring.errorTracking.addCustomError(exception)
            _uiState.postValue(EnrollmentUiState(error = true))
        }
    }

    // These are the query keys read from the incoming Uri, the default client id, and the key
    // under which the transaction code is appended to the callback.
    private companion object {
        const val USER_ID = "user_id"
        const val TRANSACTION_ID = "transaction_id"
        const val CLIENT_ID = "client_id"
        const val CLIENT_ID_DEFAULT = "login"
        const val SITE_ID = "site_id"
        const val TRANSACTION_CODE_KEY = "transaction_code"
        const val CALLBACK = "callback"
    }
}
