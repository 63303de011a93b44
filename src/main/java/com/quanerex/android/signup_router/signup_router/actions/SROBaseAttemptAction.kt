/*
 * Turns failures of a signup router request into an error screen for the user. handleErrorUX first
 * sorts the throwable by HTTP status and by any error_code in the response body, then picks a
 * catalog code. It builds an ErrorResponse and an ErrorPayload, puts the payload into a failure
 * deeplink and hands the response's uri to redirect. Subclasses supply the screen name, the
 * request path and whether they subscribe to the retry event. handleErrorCustom skips this sorting
 * and opens SROErrorActivity directly with a code the caller gives.
 */
package com.quanerex.android.signup_router.signup_router.actions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import com.google.gson.JsonParseException
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.signup_router.signup_router.errorhandling.ErrorActionType
import com.quanerex.android.signup_router.signup_router.errorhandling.ErrorPayload
import com.quanerex.android.signup_router.signup_router.errorhandling.ErrorPayload.ErrorPayloadAction
import com.quanerex.android.signup_router.signup_router.errorhandling.ErrorPayload.ErrorPayloadPath
import com.quanerex.android.signup_router.signup_router.errorhandling.ErrorResponse
import com.quanerex.android.signup_router.signup_router.errorhandling.HttpStatusErrorMapper
import com.quanerex.android.signup_router.signup_router.errorhandling.ResumeHttpStatusErrorMapper
import com.quanerex.android.signup_router.signup_router.errorhandling.SROErrorActivity
import com.quanerex.android.signup_router.signup_router.errorhandling.SROErrorCodesMapper
import com.quanerex.android.signup_router.signup_router.tracking.SignupRouterTracking
import org.json.JSONObject
import retrofit2.HttpException
import java.net.SocketException

/**
 * Each subclass runs its request through execute, and getLoadingType always reports the
 * LoadingType default.
 */
abstract class SROBaseAttemptAction : Action<Boolean> {
    override suspend fun getLoadingType(): Action.ActionDefaults = Action.ActionDefaults.LoadingType()

    abstract override suspend fun execute(client: ActionClient): Result<Boolean>

    /**
     * Returning true makes the payload carry an EVENT action; returning false leaves it with a
     * NONE action.
     */
    abstract fun subscribeToErrorRetryEvent(context: Context): Boolean

    abstract fun getClassName(): String

    abstract fun getRequestPath(): String

    /**
     * The throwable goes into the intent as a Serializable extra, and NEW_TASK is always added, so
     * any Context can start the screen.
     */
    internal fun handleErrorCustom(context: Context, throwable: Throwable, customErrorStep: Int) {
        SignupRouterTracking.track("SignupRouter: ${throwable.message}")
        val errorIntent = Intent(context, SROErrorActivity::class.java).apply {
            putExtra("extra_error_catalog_code", customErrorStep)
            putExtra("extra_error_response", throwable)
            putExtra("extra_screen", getClassName())
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(errorIntent)
    }

    internal fun handleErrorUX(context: Context, throwable: Throwable) {
        val errorActionType: ErrorActionType? = if (subscribeToErrorRetryEvent(context)) {
            ErrorActionType.EVENT
        } else {
            null
        }

        val className = getClassName()
        val requestPath = getRequestPath()

        // A status of -1 marks an error that did not come from HTTP, and it is sent on as that
        // status.
        var httpOriginatedError = false
        var statusCodeFromHttp = -1
        var errorCodeFromBody: Int? = null
        var errorBody: String? = null

        if (throwable is HttpException) {
            httpOriginatedError = true
            statusCodeFromHttp = throwable.code()
            // Reading the body with string() consumes it, so it is read once here and reused for
            // both parsing and the response.
            errorBody = throwable.response()?.errorBody()?.string()
            if (!errorBody.isNullOrBlank()) {
                try {
                    // For a body such as {"error_code": 1203}, the code becomes 1203; a
                    // non-numeric code or invalid JSON is tracked and leaves it null.
                    val json = JSONObject(errorBody)
                    if (json.has("error_code")) {
                        errorCodeFromBody = json.getInt("error_code")
                    }
                } catch (e: Exception) {
                    SignupRouterTracking.track(
                        "SignupRouter: Could not parse error_code from error body. ${e.message}"
                    )
                }
            }
        }

        // A code from the body takes priority over the HTTP status, and a non-HTTP throwable falls
        // back to -1.
        val effectiveErrorCode = when {
            errorCodeFromBody != null -> errorCodeFromBody
            httpOriginatedError -> statusCodeFromHttp
            else -> -1
        }
        // HTTP failures of the start and resume requests without a backend error_code get their own catalog codes
        val customErrorStep = when {
            // 403 is checked before the range tests, so it always maps to 40 even if the client
            // range contains it; a status that is neither 403 nor in either range gets 49.
            httpOriginatedError && requestPath == "router/v1/start" && errorCodeFromBody == null -> {
                if (statusCodeFromHttp == 403) 40
                else if (statusCodeFromHttp in HttpStatusErrorMapper.ClientErrorsRange) 41
                else if (statusCodeFromHttp in HttpStatusErrorMapper.ServerErrorsRange) 42
                else 49
            }
            // Resume uses codes 80 to 89 in the same way; all other cases look up
            // effectiveErrorCode in the catalog map and use 99 when it is absent.
            httpOriginatedError && requestPath == "router/v1/resume" && errorCodeFromBody == null -> {
                if (statusCodeFromHttp == 403) 80
                else if (statusCodeFromHttp in ResumeHttpStatusErrorMapper.ClientErrorsRange) 81
                else if (statusCodeFromHttp in ResumeHttpStatusErrorMapper.ServerErrorsRange) 82
                else 89
            }
            else -> SROErrorCodesMapper.catalogCodeByBackendStatusCode[effectiveErrorCode] ?: 99
        }

        val errorResponseBuilder = ErrorResponse.ErrorResponseBuilder().apply {
            message = throwable.toString()
            status = statusCodeFromHttp
            // Rate-limit (429) and unavailable (503) statuses are reported as a SocketException,
            // like generic non-HTTP failures; other HTTP and parsing or reflection errors keep
            // their original exception.
            errorThrowable = when {
                httpOriginatedError -> {
                    if (statusCodeFromHttp == 429 || statusCodeFromHttp == 503) {
                        SocketException(throwable.toString())
                    } else {
                        throwable as Exception
                    }
                }
                throwable is IllegalArgumentException || throwable is JsonParseException ||
                throwable is NoSuchFieldException || throwable is ClassCastException ||
                throwable is IllegalAccessException -> {
                    throwable as Exception
                }
                else -> {
                    SocketException(throwable.toString())
                }
            }

            // The raw body is attached only for HTTP errors that returned some content.
            if (httpOriginatedError && !errorBody.isNullOrEmpty()) {
                this.errorBody = errorBody
            }
        }

        // The payload carries the same catalog code and status as the chosen error step.
        val errorPayloadBuilder = ErrorPayload.ErrorPayloadBuilder(
            source = "SRO",
            catalogCode = customErrorStep
        ).apply {
            status = statusCodeFromHttp
            if (className.isNotBlank()) {
                screen = className
            }
            // Every action built here has an empty target.
            action = when (errorActionType) {
                ErrorActionType.HOME -> ErrorPayloadAction(
                    type = ErrorActionType.HOME, target = ""
                )
                ErrorActionType.BACK -> ErrorPayloadAction(
                    type = ErrorActionType.BACK, target = ""
                )
                ErrorActionType.EVENT -> ErrorPayloadAction(
                    type = ErrorActionType.EVENT, target = ""
                )
                else -> ErrorPayloadAction(type = ErrorActionType.NONE)
            }

            // The request path is sent with an empty method.
            if (requestPath != null) {
                path = ErrorPayloadPath(url = requestPath, method = "")
            }
        }

        // The fifth constructor argument is passed as null.
        val errorPayload = ErrorPayload(
            errorPayloadBuilder.source,
            errorPayloadBuilder.catalogCode,
            errorPayloadBuilder.status,
            errorPayloadBuilder.screen,
            null,
            errorPayloadBuilder.action,
            errorPayloadBuilder.path
        )

        // The payload travels Base64-encoded in the failure screen deeplink
        val errorDeepLink = try {
            // The JSON is encoded with NO_WRAP so that no line breaks end up inside the query
            // parameter.
            val bytes = errorPayload.toJson().toByteArray(Charsets.UTF_8)
            "walletapp://failure/screen?data=" + Base64.encodeToString(bytes, Base64.NO_WRAP)
        } catch (e: Exception) {
            SignupRouterTracking.track("SignupRouter: Could not build error deeplink. ${e.message}")
            // When encoding fails, no deeplink is set on the builder and the response is built
            // without one.
            null
        }
        errorDeepLink?.let { errorResponseBuilder.errorDeepLink = Uri.parse(it) }

        val errorResponse = errorResponseBuilder.build()

        // The redirect uses the uri of the built response, not the deeplink string directly.
        redirect(context, errorResponse.uri)
    }

    /**
     * Android needs NEW_TASK to start an activity from a Context that is not an Activity, so the
     * flag is added only in that case.
     */
    internal fun redirect(context: Context, uri: Uri) {
        val redirectIntent: SafeIntent = SafeIntent(context, uri).apply {
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        context.startActivity(redirectIntent)
    }

    companion object {
        const val IS_RESUME_ENABLED_KEY = "is_resume_enabled"

        /**
         * Parsing is strict: only "true" or "false" are accepted, so "TRUE" or "1" is tracked and
         * returns false, as does a missing parameter.
         */
        fun isResumeEnabled(deeplink: Uri): Boolean {
            val isResumeEnabledParam = deeplink.getQueryParameter(IS_RESUME_ENABLED_KEY)
            if (isResumeEnabledParam == null) {
                SignupRouterTracking.track("SignupRouter: is_resume_enabled param is absent from deeplink.")
                return false
            }
            return isResumeEnabledParam.toBooleanStrictOrNull() ?: run {
                SignupRouterTracking.track("SignupRouter: is_resume_enabled param has invalid value: $isResumeEnabledParam")
                false
            }
        }
    }
}
