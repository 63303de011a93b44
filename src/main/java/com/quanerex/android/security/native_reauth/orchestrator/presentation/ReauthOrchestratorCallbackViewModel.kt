/*
 * Drives the reauth callback: it reads a redirect URI from the launching intent, waits for the
 * redirected flow to come back through a new intent, and turns the outcome into LiveData events.
 * resolveQueryParam runs first and stamps the start time. onBackPressed, onError and onFinish each
 * log the end event with the time elapsed since then. waitingForCallback is shared by onResume and
 * onNewIntent so that a real callback can be told apart from the user simply returning to the
 * screen.
 */
package com.quanerex.android.security.native_reauth.orchestrator.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.security.native_reauth.orchestrator.infraestructure.domain.error.ReauthIntentPathError
import com.quanerex.android.security.native_reauth.orchestrator.infraestructure.domain.error.ReauthNullIntentDataError
import com.quanerex.android.security.native_reauth.orchestrator.infraestructure.domain.error.ReauthNullIntentError
import com.quanerex.android.security.native_reauth.orchestrator.infraestructure.domain.error.ReauthNullRedirectQueryParamError
import com.quanerex.android.security.native_reauth.orchestrator.infraestructure.domain.error.ReauthParseUriError
import com.quanerex.android.security.native_reauth.orchestrator.infraestructure.track.ReauthOrchestratorTrack
import com.quanerex.android.security.native_reauth.shared.error.ReauthError
import java.util.Calendar

class ReauthOrchestratorCallbackViewModel @JvmOverloads constructor(
    private val reauthOrchestratorTrack: ReauthOrchestratorTrack = ReauthOrchestratorTrack()
) : ViewModel() {

    /**
     * Observers cast the payload without checks, so each stream must get only its own type: Uri
     * here, Int result codes on finishLiveData and ReauthError on errorLiveData.
     */
    val redirectLiveData = MutableLiveData<Any>()
    val finishLiveData = MutableLiveData<Any>()
    val errorLiveData = MutableLiveData<Any>()

    private var waitingForCallback = false
    /**
     * Wall-clock millis from resolveQueryParam or the restored bundle; elapsed time is now minus
     * this, so a start of 1000 and an end of 4500 give 3500.
     */
    private var startTime: Long = 0

    fun onBackPressed() {
        val elapsedTime = Calendar.getInstance().timeInMillis - startTime
        reauthOrchestratorTrack.trackEnd(elapsedTime, RESULT_CANCEL)
        // Result code 0 matches Activity.RESULT_CANCELED.
        finishLiveData.postValue(0)
    }

    fun onError(error: ReauthError) {
        val elapsedTime = Calendar.getInstance().timeInMillis - startTime
        reauthOrchestratorTrack.trackEnd(elapsedTime, RESULT_ERROR)
        errorLiveData.postValue(error)
    }

    fun onFinish(resultCode: Int, resultStatus: String) {
        val elapsedTime = Calendar.getInstance().timeInMillis - startTime
        reauthOrchestratorTrack.trackEnd(elapsedTime, resultStatus)
        finishLiveData.postValue(resultCode)
    }

    fun onNewIntent(intent: Intent?) {
        // Cleared first because Android delivers onNewIntent before the following onResume, so
        // that resume is not counted as a cancel.
        waitingForCallback = false
        if (intent == null) {
            onError(ReauthNullIntentError())
            return
        }
        val data = intent.data
        if (data != null) {
            // Only the last path segment picks the outcome. A segment of success gives result -1
            // (RESULT_OK), tracked as success. A segment of retry gives 2, and the redirect
            // segment gives 3; each of these is tracked under its segment name.
            when (data.lastPathSegment) {
                FROM_SUCCESS -> {
                    onFinish(-1, RESULT_SUCCESS)
                    return
                }
                FROM_CANCEL -> {
                    onFinish(0, RESULT_CANCEL)
                    return
                }
                FROM_RETRY -> {
                    onFinish(2, FROM_RETRY)
                    return
                }
                FROM_BACKOFFICE -> {
                    onFinish(3, FROM_BACKOFFICE)
                    return
                }
                else -> {
                    onError(ReauthIntentPathError())
                    return
                }
            }
        }
        // Reached only when the intent carries no data URI.
        onError(ReauthNullIntentDataError())
    }

    fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Missing keys read as false and 0.
        waitingForCallback = savedInstanceState.getBoolean(KEY_WAITING_FLAG)
        startTime = savedInstanceState.getLong(KEY_START_TIME)
    }

    fun onResume() {
        // A second resume with no callback in between is treated as a cancel
        if (waitingForCallback)
            onBackPressed()
        else
            waitingForCallback = true
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(KEY_WAITING_FLAG, waitingForCallback)
        outState.putLong(KEY_START_TIME, startTime)
    }

    fun resolveQueryParam(intent: Intent) {
        // The timer starts before validation, so the error paths below also report an elapsed
        // time.
        startTime = Calendar.getInstance().timeInMillis
        MeliDataTracker.trackApp("/reauth/orchestrator/start")
            .withData("type", "callback")
            .send()
        val data = intent.data
        if (data == null) {
            onError(ReauthNullIntentDataError())
            return
        }
        // The target to open is read from the redirect query parameter of the launching data URI,
        // and getQueryParameter returns it decoded.
        val queryParameter = data.getQueryParameter(KEY_REDIRECT)
        if (queryParameter == null) {
            onError(ReauthNullRedirectQueryParamError())
            return
        }
        val uri: Uri? = Uri.parse(queryParameter)
        if (uri != null)
            redirectLiveData.postValue(uri)
        else
            onError(ReauthParseUriError())
    }

    companion object {
        private const val KEY_REDIRECT = "redirect"
        private const val KEY_START_TIME = "start_time"
        private const val KEY_WAITING_FLAG = "waiting_flag"
        private const val FROM_BACKOFFICE = "redirect"
        private const val FROM_CANCEL = "cancel"
        private const val FROM_RETRY = "retry"
        private const val FROM_SUCCESS = "success"
        private const val RESULT_CANCEL = "cancel"
        private const val RESULT_ERROR = "error"
        private const val RESULT_SUCCESS = "success"
        private const val TYPE_CALLBACK = "callback"
    }
}
