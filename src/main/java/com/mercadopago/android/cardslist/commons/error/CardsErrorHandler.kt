/*
 * Shows an error screen for a failure. It tries to read a CustomErrorUx from an HTTP error body,
 * maps the failure to an internal number and builds an error context. A custom message selects a
 * screen with its title and subtitle; otherwise the library picks the screen from the throwable,
 * with retryFun as the action in both cases.
 */
package com.mercadopago.android.cardslist.commons.error

import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.errorhandler.v2.core.model.ScreenConfigBuilder
import org.json.JSONObject
import retrofit2.HttpException

object CardsErrorHandler {

    fun showError(view: ViewGroup, e: Throwable, screenName: String, retryFun: () -> Unit) {
        // Any parse failure, such as a body that is not JSON, is caught and yields null, so the
        // default screen is used.
        val customError = try {
            if (e is HttpException) {

                e.response()?.errorBody()?.let { errorBody ->
                    val jsonObject = JSONObject(errorBody.charStream().readText())
                    Gson().fromJson(jsonObject.toString(), CustomErrorUx::class.java)
                }

            } else {
                null
            }

        } catch (ex: Exception) {
            ex.toString()
            null
        }

        // A body whose three fields are all null counts as no custom error.
        val error = CardsError(
            // Internal error number derived from the HTTP status or the failure kind
            number = when {
                // Example: 404 gives 44, 418 gives 40, 503 gives 53, 502 gives 50, and 302 gives
                // 99.
                e is HttpException -> when (e.code()) {
                    404 -> 44
                    in 400..499 -> 40
                    503 -> 53
                    in 500..599 -> 50
                    in Integer.MIN_VALUE..-1 -> 94
                    else -> 99
                }

                e is JsonParseException -> 96
                else -> 99
            },
            statusCode = if (e is HttpException) e.code() else 0,
            stackTrace = e.stackTraceToString(),
            team = "CLT",
            customError = if (customError?.isEmpty == true) null else customError
        )
        val action = ScreenAction("", retryFun)
        // Team and code from the body override the defaults; for example, error_id "12" gives 12,
        // and otherwise the mapped number and team CLT are used.
        val context = ErrorContextBuilder(
            error.customError?.team ?: error.team,
            error.customError?.code?.toInt() ?: error.number,
            screenName
        ).apply {
            setDetail(error.stackTrace)
            setStatusCode(error.statusCode)
        }.build()

        if (error.customError?.customMessage != null) {

            val message = error.customError.customMessage
            val screenConfig = ScreenConfigBuilder(
                title = message.title.orEmpty(),
                message = message.subtitle.orEmpty()
            ).apply {
                setAction(action)
            }.build()

            ErrorHandler.showScreenError(view, context, screenConfig)
        } else {
            ErrorHandler.showScreenErrorFor(view, e, context, action)
        }
    }
}
