/*
 * Runs QR-based two-factor enrollment for the signed-in user and publishes its progress through
 * transactionCode. The order is Loading, then Success or Failure. enrollmentAndEnableFactor
 * collects the enroll process's flow, with upstream work moved to the IO dispatcher, and posts
 * each outcome to LiveData for the screen. The three track methods pass screen events to the
 * enrollment tracker, each tagged with the provider's current group ID.
 */
package com.quanerex.android.security_two_fa.totpinapp.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.security_two_fa.totpinapp.model.toTotpError
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import com.quanerex.android.security_two_fa.totpinapp.GroupIdProvider
import com.quanerex.android.security_two_fa.totpinapp.api.ApiResult
import com.quanerex.android.security_two_fa.totpinapp.core.DeviceInfo
import com.quanerex.android.security_two_fa.totpinapp.core.DispatcherProvider
import com.quanerex.android.security_two_fa.totpinapp.exception.domain.UserIdRequiredException
import com.quanerex.android.security_two_fa.totpinapp.process.EnrollProcess
import com.quanerex.android.security_two_fa.totpinapp.shared.domain.SessionIdentity
import com.quanerex.android.security_two_fa.totpinapp.tracking.enrollment.EnrollmentTracker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

internal class QrEnrollmentViewModel(
    private val enrollProcess: EnrollProcess,
    private val groupIdProvider: GroupIdProvider,
    private val systemProperties: DeviceInfo,
    private val tracker: EnrollmentTracker = EnrollmentTracker(),
    private val userIdProvider: SessionIdentity = SessionIdentity(),
    private val dispatchers: DispatcherProvider = object : DispatcherProvider {
        /**
         * The default provider maps straight to the standard coroutine dispatchers; passing
         * another provider changes where the enrollment flow runs.
         */
        override fun getIO(): CoroutineDispatcher = Dispatchers.IO
        override fun getDefault(): CoroutineDispatcher = Dispatchers.Default
        override fun getMain(): MainCoroutineDispatcher = Dispatchers.Main
    }
) : ViewModel() {
    // Kept mutable and private so only this class publishes results, while observers get the
    // read-only transactionCode view.
    private val _transactionCode = MutableLiveData<ApiResult>()
    val transactionCode: LiveData<ApiResult>
        get() = _transactionCode

    fun enrollmentAndEnableFactor(
        transactionId: String,
        reauthResult: ReauthResult? = null
    ) {
        // postValue hands the value to the main thread, so it is safe from any thread. If Success
        // is posted before the main thread runs, observers may see only the later value.
        _transactionCode.postValue(ApiResult.Loading())

        // With no current user, the error goes to monitoring and nothing is posted after Loading.
        val userId = userIdProvider.getCurrentUserId() ?: run {
            AppMonitoring.errorTracking.addCustomError(UserIdRequiredException())
            return
        }

        // viewModelScope cancels the collection when the ViewModel is cleared.
        viewModelScope.launch {
            enrollProcess.afterLogin(
                userId = userId,
                transactionId = transactionId,
                deviceId = groupIdProvider.getDeviceId(),
                deviceName = systemProperties.deviceName(),
                userAgent = systemProperties.userAgent(),
                siteId = AuthenticationFacade.getSiteId()!!,
                isFirstEnroll = true,
                reauthResult = reauthResult
            )
                .flowOn(dispatchers.io)
                .catch {
                    // Only exceptions thrown by the flow are caught here. A null site ID throws at
                    // the !! while the arguments are built, before the flow exists.
                    _transactionCode.postValue(ApiResult.Failure(it.toTotpError()))
                }
                .collect {
                    // Each value the flow emits becomes its own Success post.
                    _transactionCode.postValue(ApiResult.Success(it))
                }
        }
    }

    // Returns whatever the tracker returns; the group ID is read again on every call.
    fun initViewTrack(
        transactionId: String,
        clientId: String
    ) = tracker.trackView(
        transactionId = transactionId,
        clientId = clientId,
        groupId = groupIdProvider.getGroupId()
    )

    fun onClickTrack(
        transactionId: String,
        clientId: String,
        action: String
    ) = tracker.trackClick(
        transactionId = transactionId,
        clientId = clientId,
        action = action,
        groupId = groupIdProvider.getGroupId()
    )

    fun reauthTrack(
        transactionId: String,
        clientId: String,
        reauthId: String?
    ) = tracker.trackReauth(
        transactionId = transactionId,
        clientId = clientId,
        reauthId = reauthId,
        groupId = groupIdProvider.getGroupId()
    )
}
