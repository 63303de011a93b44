/*
 * Turns a failure into an error screen shown through ErrorHandler. It tries to read an HTTP error
 * body as CACustomErrorUx and maps the exception to an internal error number. It then builds an
 * error context from these. If the body carries a custom message, it shows a titled screen;
 * otherwise it shows the handler's default screen for the throwable. Both screens offer the given
 * retry function as their action.
 */
package com.quanerex.android.acquisition.commons.error

import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.errorhandler.v2.core.model.ScreenConfigBuilder
import org.json.JSONObject
import retrofit2.HttpException

object ErrorPresenter2 {
    @JvmStatic
    fun showError(view: ViewGroup, e: Throwable, screenName: String, retryFun: () -> Unit) {
        // Any failure while reading or parsing the body gives null instead of propagating,
        // including a body that is not a JSON object.
        val customError = try {
            (e as? HttpException)?.response()?.errorBody()?.let {
                val errorResponse = JSONObject(it.charStream().readText())
                Gson().fromJson(errorResponse.toString(), CACustomErrorUx::class.java)
            }
        } catch (e: Exception) {
            e.toString()
            null
        }

        // Internal error numbers reported to the error handler
        val errorNumber = if (e is HttpException) { // HttpException
            // Order matters here: 404 is checked before the 400..499 range and 503 before
            // 500..599, so 503 gives 53 while 502 gives 50.
            when {
                e.code() == 404 -> 44
                e.code() in 400..499 -> 40
                e.code() == 503 -> 53
                e.code() in 500..599 -> 50
                e.code() < 0 -> 94
                else -> 99
            }
        } else if (e is JsonParseException) { // json parsing en el GSON
            96
        } else {
            99
        }

        val statusCode = if (e is HttpException) e.code() else 0

        // A parsed body whose three fields are all null counts as no custom error, which sends the
        // flow to the default screen.
        val error = if (customError?.isEmpty() == true) CAError(errorNumber, statusCode, e.stackTraceToString(), "CAQ", null) else CAError(errorNumber, statusCode, e.stackTraceToString(), "CAQ", customError)

        val customBtn = ScreenAction("", retryFun)

        // When the body supplies a team or an error_id, it replaces the default team or the mapped
        // number in the context.
        val errorTeam = error.customError?.team ?: error.team
        val contextNumber = error.customError?.code?.let {
            it.toInt()
        } ?: error.number

        val context = ErrorContextBuilder(
            team = errorTeam,
            number = contextNumber,
            screenName = screenName
        ) // here its not ErrorContext!

        context.setDetail(error.stackTrace)
        context.setStatusCode(error.statusCode)

        val errorContext = context.build()

        // Smart casts on these val properties let customMessage be read without further null
        // checks. A missing title or subtitle becomes an empty string.
        if (error.customError != null && error.customError.customMessage != null) {
            val screenConfig = ScreenConfigBuilder(
                error.customError.customMessage.title ?: "",
                error.customError.customMessage.subtitle ?: ""
            )

            screenConfig.setAction(customBtn)
            ErrorHandler.showScreenError(
                view,
                errorContext,
                screenConfig.build()
            )
        } else {
            ErrorHandler.showScreenErrorFor(
                view,
                e,
                errorContext,
                customBtn
            )
        }
    }
}
