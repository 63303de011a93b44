/*
 * Turns any failure into an error screen shown inside the given view. It first tries to read an
 * HTTP error body into CustomError, then maps the exception to an internal error number and packs
 * both into a CardError. An error context is built from that report, preferring server-supplied
 * team and id. The screen then either uses the server's custom title and subtitle, or lets
 * ErrorHandler choose from the exception, and both paths attach a retry action that calls the
 * supplied function.
 */
package com.quanerex.android.cardsengagement.commons.error

import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.errorhandler.v2.core.model.ScreenConfigBuilder
import org.json.JSONObject
import retrofit2.HttpException

object CardErrorHandler {

    private const val CEN_TEAM = "CEN"

    fun showError(
        view: ViewGroup,
        e: Throwable,
        screenName: String,
        retryFun: () -> Unit
    ) {
        var customError: CustomError? = null

        // Any failure while reading or parsing the body is swallowed, which leaves customError
        // null so the default screen is used.
        try {
            val httpException = e as? HttpException
            val response = httpException?.response()
            response?.errorBody()?.let { c3piResponse ->
                val errorJson = JSONObject(c3piResponse.charStream().readText())
                val gson = Gson()
                customError = gson.fromJson(errorJson.toString(), CustomError::class.java)
            }
        } catch (exception: Exception) {
            exception.toString()
        }

        // Internal error number for each kind of failure
        val errorType = when {
            // 404 is matched before the 400..499 range. For example, 404 gives 44, 429 gives 40,
            // 503 gives 53, 502 gives 50, a negative code gives 94, and any other code, such as
            // 302, gives 99.
            e is HttpException ->
                when (val statusCode = e.code()) {
                    404 -> 44
                    in 400..499 -> 40
                    503 -> 53
                    in 500..599 -> 50
                    else -> statusCode.takeIf { it < 0 }?.let { 94 } ?: 99
                }

            e is JsonParseException -> 96

            else -> 99
        }

        // Non-HTTP failures report status 0.
        val statusCode = (e as? HttpException)?.code() ?: 0
        val error = customError.let {
            // A body that parsed but carried none of the three fields is dropped here, so the
            // context falls back to the default team and number.
            if (it != null && it.isEmpty())
                CardError(errorType, statusCode, e.stackTraceToString(), CEN_TEAM, null)
            else
                CardError(errorType, statusCode, e.stackTraceToString(), CEN_TEAM, customError)
        }

        val screenAction = customError.let {
            ScreenAction(
                buttonText = "",
                onButtonClick = retryFun
            )
        }
        val errorContext = error.customError?.let {
            ErrorContextBuilder(
                business = it.team ?: error.team,
                featureId = it.code?.toInt() ?: error.number,
                name = screenName,
            ).apply {
                setDetail(error.stackTrace)
                setStatusCode(error.statusCode)
            }.build()
        } ?: ErrorContextBuilder(
            business = error.team,
            featureId = error.number,
            name = screenName,
        ).apply {
            setDetail(error.stackTrace)
            setStatusCode(error.statusCode)
        }.build()

        // Custom text is used only when the body carried a custom_message object, and a missing
        // title or subtitle becomes an empty string.
        if (customError != null && customError!!.customMessage != null) {
            ScreenConfigBuilder(
                title = customError!!.customMessage!!.title ?: "",
                subtitle = customError!!.customMessage!!.subtitle ?: ""
            ).apply {
                setAction(screenAction)
            }.also {
                ErrorHandler.showScreenError(view, errorContext, it.build())
            }
        } else {
            // Without custom text, ErrorHandler gets the exception itself to pick the screen
            // content.
            ErrorHandler.showScreenErrorFor(
                view,
                e,
                context = errorContext,
                screenAction = screenAction
            )
        }
    }
}
