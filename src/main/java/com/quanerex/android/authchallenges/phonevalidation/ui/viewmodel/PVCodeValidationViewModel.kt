/*
 * Drives a phone-code validation screen by publishing request results and a resend countdown state
 * through LiveData that the UI observes. Each network action builds a request body from a request
 * context on the caller's thread. It then launches on an IO coroutine, waits for an attestation
 * token, calls the repository with pvAttemptData.id, and switches to Main to post a success or
 * error result. pvAttemptData is lateinit and must be assigned before codeLength or any request
 * method is used. Sending a code moves the countdown state to Ready, and a failed send or an
 * expired timer moves it to Blocked; either state stops startCountDownTimer from starting a timer.
 */
package com.quanerex.android.authchallenges.phonevalidation.ui.viewmodel

import android.app.Application
import android.net.Uri
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.authchallenges.commons.scheduling.DefaultSchedulerProvider
import com.quanerex.android.authchallenges.commons.scheduling.SchedulerProvider
import com.quanerex.android.authchallenges.phonevalidation.data.PVRequestResult
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVCodeChannelType
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVCodeValidationRequest
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVCodeValidationRequestBody
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVCodeValidationResponse
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVResendTimer
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVSendCodeViaChannelRequest
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVSendCodeViaChannelRequestBody
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVSendCodeViaChannelResponse
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVValidationInfo
import com.quanerex.android.authchallenges.phonevalidation.data.provider.AttestationProvider
import com.quanerex.android.authchallenges.phonevalidation.data.provider.RequestContextProvider
import com.quanerex.android.authchallenges.phonevalidation.data.repository.PhoneValidationRepository
import com.quanerex.android.authchallenges.phonevalidation.data.source.PhoneValidationRemoteDataSource
import com.quanerex.android.authchallenges.phonevalidation.networking.PhoneValidationApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException
import java.util.concurrent.TimeUnit

@Suppress("TooManyFunctions")
/**
 * Responsible for handling the logic associated to the PV feature. The main handled methods are:
 * 1. To request the attestation token sent along with each request.
 * 2. To send code by phone call or whatsapp channels.
 * 3. To manage the countdown logic
 * 4. Validate the code by the validation data service
 */
class PVCodeValidationViewModel(
    private val attestationProvider: AttestationProvider = AttestationProvider(),
    private val requestContextProvider: RequestContextProvider = RequestContextProvider(),
    private val schedulerProvider: SchedulerProvider = DefaultSchedulerProvider()
) : ViewModel() {
    /**
     * Unlike the three constructor dependencies, the repository is created here with its own data
     * source and API client, so it cannot be passed in from outside.
     */
    private val repository: PhoneValidationRepository = PhoneValidationRepository(
        PhoneValidationRemoteDataSource(PhoneValidationApiClient())
    )
    /**
     * Reads pvAttemptData on every access, so it throws if read before pvAttemptData has been
     * assigned.
     */
    val codeLength: Int get() = pvAttemptData.codeLength
    /**
     * Goes from LoadingResource to either PVResultSuccess or ErrorResource for each validateCode
     * call.
     */
    internal var codeValidationResponse = MutableLiveData<PVRequestResult<PVCodeValidationResponse>>()
    internal var sendCodeViaWhatsAppResponse =
        MutableLiveData<PVRequestResult<PVSendCodeViaChannelResponse>>()
    internal var sendCodeViaPhoneCallResponse =
        MutableLiveData<PVRequestResult<PVSendCodeViaChannelResponse>>()
    /**
     * Holds null until the first post, and null is the only state in which startCountDownTimer
     * creates a timer.
     */
    internal var countDownStatus = MutableLiveData<PVResendTimer>()
    val firstAttempt: LiveData<Boolean> get() = _firstAttempt
    /**
     * A plain property rather than LiveData, so observers get no notice when saveStartActivityUri
     * changes it.
     */
    val startActivityUri: Uri? get() = _startActivityUri
    val taskVerifyingCompleted: LiveData<Boolean> get() = _taskVerifyingCompleted
    val taskVerifiedDelayCompleted: LiveData<Boolean> get() = _taskVerifiedDelayCompleted
    private val _firstAttempt = MutableLiveData(true)
    private val _taskVerifyingCompleted = MutableLiveData(false)
    private val _taskVerifiedDelayCompleted = MutableLiveData(false)
    private var _startActivityUri: Uri? = null
    private var countDownTimer: CountDownTimer? = null
    internal lateinit var pvAttemptData: PVValidationInfo

    companion object {
        private const val PHONE_CHANNEL = "phone"
        private const val WHATSAPP_CHANNEL = "whatsapp"
        /**
         * Durations are in milliseconds: a 30-second countdown ticking every half second, then
         * delays of 2.5 s and 1.5 s for the verifying and verified flags.
         */
        private const val COUNTDOWN_START_TIME: Long = 30_000
        private const val COUNTDOWN_INTERVAL: Long = 500
        private const val VERIFYING_DELAY: Long = 2500
        private const val VERIFY_DELAY: Long = 1500
    }

    internal fun saveStartActivityUri(uri: Uri) {
        _startActivityUri = uri
    }

    /**
     * Cancelling the timer stops it from posting countdown values after the ViewModel is cleared.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
    }

    internal fun setNotFirstAttempt() {
        _firstAttempt.value = false
    }

    fun startCountDownTimer() {
        // Ready means a send is in flight or done, and Blocked means the countdown has ended or a
        // send failed. Only a null or countdown state falls through and starts a new timer, and a
        // new timer replaces the reference in countDownTimer.
        when (countDownStatus.value) {
            is PVResendTimer.PVResendReady -> {
                return
            }
            is PVResendTimer.PVResendBlocked -> {
                return
            }
            else -> {
                countDownTimer = object : CountDownTimer(COUNTDOWN_START_TIME, COUNTDOWN_INTERVAL) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Adding one rounds the remaining time up for display. For example, 29,500
                        // ms becomes 29 + 1 = 30 and 500 ms becomes 0 + 1 = 1, so no tick shows 0.
                        countDownStatus.postValue(
                            PVResendTimer.PVResendCountdown(
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1
                            )
                        )
                    }
                    override fun onFinish() {
                        // Once Blocked is posted, later startCountDownTimer calls return early and
                        // do not restart the countdown.
                        countDownStatus.postValue(PVResendTimer.PVResendBlocked())
                    }
                }.apply {
                    start()
                }
            }
        }
    }

    /**
     * Sets the verified flag after 1.5 s. The coroutine runs in viewModelScope, so it is cancelled
     * if the ViewModel is cleared first, and nothing in this class sets the flag back to false.
     */
    internal fun startVerifiedDelay() {
        viewModelScope.launch {
            delay(VERIFY_DELAY)
            _taskVerifiedDelayCompleted.postValue(true)
        }
    }

    /**
     * Works the same way as startVerifiedDelay, but waits 2.5 s and sets the verifying flag.
     */
    internal fun startVerifyingDelay() {
        viewModelScope.launch {
            delay(VERIFYING_DELAY)
            _taskVerifyingCompleted.postValue(true)
        }
    }

    fun validateCode(
        application: Application,
        code: String
    ) {
        // Loading is posted before the attestation token is awaited, so the UI shows loading
        // during the token wait as well as during the request.
        codeValidationResponse.postValue(PVRequestResult.LoadingResource())
        val context = requestContextProvider.createRequestContext(application)
        val requestBody = PVCodeValidationRequestBody(code, context)

        // Only HttpException and IOException are turned into ErrorResource. Any other exception
        // from the token call or the repository is not caught here.
        CoroutineScope(Dispatchers.IO).launch {
            val attToken = attestationProvider.awaitAttestationToken(application)
            val request = PVCodeValidationRequest(attToken, requestBody)
            try {
                val result = repository.makePhoneCodeValidationRequest(pvAttemptData.id, request)
                withContext(Dispatchers.Main) {
                    codeValidationCallSuccess(result)
                }
            } catch (e: HttpException) {
                withContext(Dispatchers.Main) {
                    codeValidationCallFailure(e)
                }
            } catch (e: IOException) {
                withContext(Dispatchers.Main) {
                    codeValidationCallFailure(e)
                }
            }
        }
    }

    fun sendCodeViaPhoneCall(application: Application) {
        val context = requestContextProvider.createRequestContext(application)
        val requestBody =
            PVSendCodeViaChannelRequestBody(PVCodeChannelType.CALL, context)

        CoroutineScope(Dispatchers.IO).launch {
            val attToken = attestationProvider.awaitAttestationToken(application)
            val request = PVSendCodeViaChannelRequest(attToken, requestBody)
            // Ready is posted after the token arrives and before the request is made. This keeps
            // startCountDownTimer from starting while the call is pending, and a failure later
            // replaces Ready with Blocked.
            countDownStatus.postValue(PVResendTimer.PVResendReady())
            sendCodeViaPhoneCallResponse.postValue(PVRequestResult.LoadingResource())
            try {
                val result =
                    repository.sendCodeViaChannel(pvAttemptData.id, request)
                withContext(Dispatchers.Main) {
                    sendCodeViaCallChannelSuccess(result)
                }
            } catch (e: HttpException) {
                withContext(Dispatchers.Main) {
                    sendCodeViaChannelFailure(e, PHONE_CHANNEL)
                }
            } catch (e: IOException) {
                withContext(Dispatchers.Main) {
                    sendCodeViaChannelFailure(e, PHONE_CHANNEL)
                }
            }
        }
    }

    /**
     * Follows the same steps as sendCodeViaPhoneCall, but uses the WhatsApp channel type and
     * reports its results on sendCodeViaWhatsAppResponse.
     */
    fun sendCodeViaWhatsApp(application: Application) {
        val context = requestContextProvider.createRequestContext(application)
        val requestBody =
            PVSendCodeViaChannelRequestBody(PVCodeChannelType.WHATSAPP, context)
        CoroutineScope(Dispatchers.IO).launch {
            val attToken = attestationProvider.awaitAttestationToken(application)
            val request = PVSendCodeViaChannelRequest(attToken, requestBody)
            countDownStatus.postValue(PVResendTimer.PVResendReady())
            sendCodeViaWhatsAppResponse.postValue(PVRequestResult.LoadingResource())
            try {
                val result =
                    repository.sendCodeViaChannel(pvAttemptData.id, request)
                withContext(Dispatchers.Main) {
                    sendCodeViaWhatsAppChannelSuccess(result)
                }
            } catch (e: HttpException) {
                withContext(Dispatchers.Main) {
                    sendCodeViaChannelFailure(e, WHATSAPP_CHANNEL)
                }
            } catch (e: IOException) {
                withContext(Dispatchers.Main) {
                    sendCodeViaChannelFailure(e, WHATSAPP_CHANNEL)
                }
            }
        }
    }

    /**
     * These result helpers are called on Main but still use postValue, so observers see the value
     * on a later main-thread pass rather than immediately.
     */
    private fun codeValidationCallSuccess(result: PVCodeValidationResponse) {
        codeValidationResponse.postValue(PVRequestResult.PVResultSuccess(result))
    }

    private fun codeValidationCallFailure(error: Throwable) {
        codeValidationResponse.postValue(PVRequestResult.ErrorResource(error))
    }

    private fun sendCodeViaCallChannelSuccess(result: PVSendCodeViaChannelResponse) {
        sendCodeViaPhoneCallResponse.postValue(PVRequestResult.PVResultSuccess(result))
    }

    private fun sendCodeViaWhatsAppChannelSuccess(result: PVSendCodeViaChannelResponse) {
        sendCodeViaWhatsAppResponse.postValue(PVRequestResult.PVResultSuccess(result))
    }

    /**
     * Any send failure blocks resending, whatever the channel. The channel string only chooses
     * which LiveData receives the error, and a string matching neither constant posts just the
     * Blocked state.
     */
    private fun sendCodeViaChannelFailure(error: Throwable, channel: String) {
        countDownStatus.postValue((PVResendTimer.PVResendBlocked()))
        when (channel) {
            PHONE_CHANNEL -> sendCodeViaPhoneCallResponse.postValue(PVRequestResult.ErrorResource(error))
            WHATSAPP_CHANNEL -> sendCodeViaWhatsAppResponse.postValue(PVRequestResult.ErrorResource(error))
        }
    }
}
