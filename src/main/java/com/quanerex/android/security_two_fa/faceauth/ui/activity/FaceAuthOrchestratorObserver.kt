/*
 * Turns each value posted to the orchestrator activity into a UI change or a navigation step. The
 * observed kind is chosen by `type`: a loading status toggles the spinner, a create or validation
 * `ApiResult` leads either to the next screen or to error handling, and any other type opens the
 * value as a `Uri`. Every branch except the spinner one finishes the activity after starting the
 * next screen. The success handlers build their deeplinks from the activity's query parameters.
 * Each value is cast with `as`, so a value of the wrong class for `type` throws
 * `ClassCastException`.
 */
package com.quanerex.android.security_two_fa.faceauth.ui.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.security_preferences.FingerprintPreferences
import com.quanerex.android.security.security_preferences.ScreenLockManager
import com.quanerex.android.security_two_fa.core.error.presentation.STFErrorActivity
import com.quanerex.android.security_two_fa.faceauth.domine.data.ApiResult
import com.quanerex.android.security_two_fa.faceauth.domine.data.ResourceStatus
import com.quanerex.android.security_two_fa.faceauth.domine.data.model.FACreateResponse
import com.quanerex.android.security_two_fa.faceauth.domine.data.model.FAValidationResponse
import com.quanerex.android.security_two_fa.faceauth.exception.domain.FaceAuthCreateException
import com.quanerex.android.security_two_fa.faceauth.exception.domain.FaceAuthEmptyTransactionCodeException
import com.quanerex.android.security_two_fa.faceauth.exception.domain.HandleErrorCode

/**
 * Observer for the orchestrator activity. [type] selects what is observed:
 * 0 the loading status, 1 the create result, 2 the validation result, any other value a deeplink.
 */
class FaceAuthOrchestratorObserver(
    val activity: FaceAuthOrchestratorActivity,
    val type: Int,
) : Observer<Any> {

    override fun onChanged(value: Any) {
        when (type) {
            0 -> {
                val status = value as ResourceStatus
                when (status) {
                    // Only `LOADING` shows the spinner; every other status, success or failure
                    // alike, hides it.
                    ResourceStatus.LOADING -> activity.binding.spinner.visibility = View.VISIBLE
                    else -> activity.binding.spinner.visibility = View.GONE
                }
            }

            1 -> {
                val result = value as ApiResult<*>
                if (result is ApiResult.Success<*>) {
                    handleSuccessfulCreate(result)
                } else {
                    faceAuthCreateError(result)
                }
                // Runs after either outcome, so the activity also closes when the error handler
                // starts nothing (codes -1 and -2).
                activity.finish()
            }

            2 -> {
                val result = value as ApiResult<*>
                if (result is ApiResult.Success<*>) {
                    handleSuccessfulValidation(result)
                } else {
                    faceAuthValidationError(result)
                }
                activity.finish()
            }

            else -> {
                // Any `type` other than 0, 1 or 2 expects a `Uri` and opens it directly.
                val deeplink = value as Uri
                activity.startActivity(SafeIntent(activity, deeplink))
                activity.finish()
            }
        }
    }

    private fun handleSuccessfulCreate(result: ApiResult.Success<*>) {
        val applicationContext = activity.applicationContext
        val response = result.data as FACreateResponse
        // Set on the activity before the external capture is started.
        activity.faceAuthLaunched = true
        val callback = activity.getQueryParam("callback")
        // Only `close_callback` falls back to an empty string; `callback` and `transaction_id` are
        // used as returned.
        val closeCallback = activity.getQueryParam("close_callback") ?: ""
        val mslTransactionId = activity.getQueryParam("transaction_id")
        // Parsing and rebuilding gives the callbacks a normalized string form before they are
        // nested into another URI.
        val callbackUrl = Uri.parse(callback).buildUpon().build().toString()
        val closeCallbackUrl = Uri.parse(closeCallback).buildUpon().build().toString()
        // The caller's `transaction_id` moves to `msl_transaction_id`, and the server's id takes
        // the `transaction_id` slot on the validation deeplink.
        val builder = Uri.parse("mercadopago://security_two_fa/face-auth/validation")
            .buildUpon().appendQueryParameter("callback", callbackUrl)
            .appendQueryParameter("close_callback", closeCallbackUrl)
            .appendQueryParameter("transaction_id", response.transactionId)
            .appendQueryParameter("msl_transaction_id", mslTransactionId)
        val validationUrl = response.validationUrl
        // `validation_url` is added only when the create response carries one.
        if (validationUrl != null) {
            builder.appendQueryParameter("validation_url", validationUrl)
        }
        val validationUri = builder.build()
        // The whole validation URI becomes one encoded `callback_url` parameter of the server
        // link, so the external flow returns into validation.
        val link = Uri.parse(response.link).buildUpon()
            .appendQueryParameter("callback_url", validationUri.toString()).build()
        activity.startActivity(SafeIntent(applicationContext, link))
    }

    private fun faceAuthCreateError(result: ApiResult<*>) {
        // A null error also passes, because null is not in the list; `code` is then null when
        // handed to `HandleErrorCode`.
        if (result.error?.code !in listOf(-1, -2)) {
            val code = result.error?.code
            // The flag key depends on login state, and an unknown flag counts as disabled.
            val failureHandlingEnabled = FeatureFlagChecker.isFeatureEnabled(
                if (AuthenticationFacade.isUserLogged()) {
                    "stf_face_create_failure_handling"
                } else {
                    "stf_face_create_failure_handling_sessionless"
                },
                false,
            )
            if (failureHandlingEnabled) {
                // Read as `msl_transaction_id`, the name the create success step gives to the
                // caller's transaction id.
                val trackingId = activity.getQueryParam("msl_transaction_id")
                val errorCode = HandleErrorCode().handle(code)
                val exception = FaceAuthCreateException(errorCode)
                val applicationContext = activity.applicationContext
                val intent = Intent(applicationContext, STFErrorActivity::class.java)
                    .putExtra("exception", exception).putExtra("tracking_id", trackingId)
                activity.startActivity(intent)
            } else {
                // With the flag off, the user goes straight back to the caller's callback with
                // nothing appended.
                val uri = Uri.parse(activity.getCallback().toString()).buildUpon().build()
                activity.startActivity(SafeIntent(activity, uri))
            }
        }
    }

    private fun handleSuccessfulValidation(result: ApiResult.Success<*>) {
        // The preference is recorded only when a `ScreenLockManager` instance exists.
        if (ScreenLockManager.instance != null) {
            val editor = FingerprintPreferences.instance.preferences.edit()
            editor.putBoolean("user.facetec.loginUsed", true)
            editor.apply()
        }
        val applicationContext = activity.applicationContext
        val transactionCode = (result.data as FAValidationResponse).transactionCode
        val builder = Uri.parse(activity.getCallback().toString()).buildUpon()
        // Without a code, the callback is opened unchanged; with a code `abc` it becomes
        // `callback?transaction_code=abc`.
        if (transactionCode != null) {
            builder.appendQueryParameter("transaction_code", transactionCode)
        }
        val uri = builder.build()
        activity.startActivity(SafeIntent(applicationContext, uri))
    }

    private fun faceAuthValidationError(result: ApiResult<*>) {
        // Only code 0 takes this branch; it is reported as an empty transaction code.
        if (result.error?.code in listOf(0)) {
            val failureHandlingEnabled = FeatureFlagChecker.isFeatureEnabled(
                if (AuthenticationFacade.isUserLogged()) {
                    "stf_face_validation_failure_handling"
                } else {
                    "stf_face_validation_failure_handling_sessionless"
                },
                false,
            )
            if (failureHandlingEnabled) {
                val trackingId = activity.getQueryParam("msl_transaction_id")
                val exception = FaceAuthEmptyTransactionCodeException()
                val applicationContext = activity.applicationContext
                val intent = Intent(applicationContext, STFErrorActivity::class.java)
                    .putExtra("exception", exception).putExtra("tracking_id", trackingId)
                activity.startActivity(intent)
            } else {
                val applicationContext = activity.applicationContext
                val uri = Uri.parse(activity.getCallback().toString()).buildUpon().build()
                activity.startActivity(SafeIntent(applicationContext, uri))
            }
        } else if (result.error?.code !in listOf(-1, -2) && result.error != null) {
            val error = result.error
            val intent = Intent(activity, FaceAuthErrorActivity::class.java)
            val callback = Uri.parse(activity.getCallback().toString()).buildUpon().build()
            intent.putExtra("callback", callback)
            intent.putExtra("error_code", error?.code)
            // The retry goes back to the create step, and `msl_transaction_id` becomes
            // `transaction_id` again, undoing the renaming done on create success.
            val retryBuilder = Uri.parse("mercadopago://security_two_fa/face-auth/create")
                .buildUpon()
            retryBuilder.appendQueryParameter("transaction_id", activity.getQueryParam("msl_transaction_id"))
                .appendQueryParameter("callback", activity.getCallback().toString())
            val retryUri = retryBuilder.build()
            intent.putExtra("callback_retry", retryUri)
            val closeCallback = Uri.parse(activity.getQueryParam("close_callback")).buildUpon().build()
            intent.putExtra("close_callback", closeCallback)
            // Without operations, the error screen receives no retry, reject, recovery or related
            // extras.
            if (error != null && error.operations != null) {
                val retryAvailable = error.isOperationAvailable("retry")
                val rejectAvailable = error.isOperationAvailable("reject")
                val recoveryAvailable = error.isOperationAvailable("recovery")
                val firstName = error.isFirstNameAvailable("retry")
                val transactionId = error.isTransactionIdAvailable("recovery")
                val deeplink = error.isDeeplinkAvailable("recovery")
                intent.putExtra("retry", retryAvailable)
                intent.putExtra("reject", rejectAvailable)
                intent.putExtra("recovery", recoveryAvailable)
                intent.putExtra("first_name", firstName)
                intent.putExtra("transaction_id", transactionId)
                intent.putExtra("deeplink", deeplink)
            }
            activity.startActivity(intent)
        }
    }
}
