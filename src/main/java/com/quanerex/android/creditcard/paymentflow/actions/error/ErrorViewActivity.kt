/*
 * Shows a full-screen error for a failed request passed in the intent, or closes the activity when
 * none is given. onCreate reads an ErrorHandlerModel extra and tries to parse the throwable's HTTP
 * error body. It merges the parsed values with the model's team, catalog and default values into
 * an error context. If the body carried a custom message, ErrorHandler draws a screen built from
 * it; otherwise ErrorHandler chooses the screen from the throwable.
 */
package com.quanerex.android.creditcard.paymentflow.actions.error

import android.os.Bundle
import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.credit_card_payment_flow_and.paymentflow.PaymentFlowResources
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenConfig
import com.quanerex.android.errorhandler.v2.core.model.ScreenConfigBuilder
import com.quanerex.android.flox.engine.flox_models.error.RequestErrorResponse
import retrofit2.HttpException
import java.nio.charset.StandardCharsets

class ErrorViewActivity : AbstractActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(PaymentFlowResources.credits_floxactions_activity_error_view)

        // The safe cast turns a missing extra, or one of another type, into null, which ends in
        // finish().
        val model = (intent.getSerializableExtra("errorHandlerModel") as? ErrorHandlerModel)

        if (model != null && model.throwable != null) {
            val container: ViewGroup = findViewById(android.R.id.content)
            val errorModelHolder = ErrorHandlerModelHolder(model)
            val parsed = extractRequestErrorResponse(model.throwable)
            val errorModel = errorModelHolder.model

            // Values from the response body take priority over the model's values, and an empty
            // team is the last resort.
            val team = parsed?.responsibleTeam
                ?: errorModel.errorTeam
                ?: ""

            // Precedence runs from the body's errorId to the catalog entry for the status code,
            // then the default, then "00". For example, with no body, status 404 and catalog {404:
            // "12"}, the result is "12", which becomes 12 below.
            val error = parsed?.errorId
                ?: errorModel.errorCatalog?.get(errorModel.statusCode)
                ?: errorModel.defaultError
                ?: "00"

            val customData = parsed?.customData ?: emptyMap()

            val errorContextBuilder = ErrorContextBuilder(
                team,
                error.toInt(),
                errorModel.moduleName,
            )
            customData.forEach { (key, value) -> errorContextBuilder.withCustomData(key, value.toString()) }
            // A null or non-positive status code is left out of the context.
            errorModel.statusCode?.let { if (it > 0) errorContextBuilder.withStatusCode(it) }
            val errorContext = errorContextBuilder.build()

            // A screen config exists only when the body had a custom message; a missing title or
            // subtitle becomes an empty string.
            val screenConfig: ScreenConfig? = parsed?.customMessage?.let { customMessage ->
                ScreenConfigBuilder(
                    customMessage.title ?: "",
                    customMessage.subtitle ?: "",
                ).apply {
                    // The retry action is added unless the response explicitly disallows retrying
                    if (parsed.allowsRetry != false) {
                        setActionOnly(ErrorCallbackAction(null))
                    }
                }.build()
            }

            if (screenConfig != null) {
                ErrorHandler.showScreenError(
                    container,
                    errorContext,
                    screenConfig,
                )
            } else {
                // With no custom message, the throwable and the context alone decide what is
                // shown.
                ErrorHandler.showScreenErrorFor(
                    container,
                    model.throwable,
                    errorContext,
                    null,
                )
            }
        } else {
            finish()
        }
    }

    private fun extractRequestErrorResponse(throwable: Throwable?): RequestErrorResponse? {
        // Only an HttpException yields a response; any other throwable leaves every later value
        // null.
        val response = (throwable as? HttpException)?.response()
        val errorBody = response?.errorBody()
        // A failure while reading the body is treated as having no body.
        val responseBody = try {
            errorBody?.source()?.readString(StandardCharsets.UTF_8)
        } catch (e: Exception) {
            null
        }
        // A null or malformed body makes the parsing below throw, and the catch turns that into
        // null.
        return try {
            val jsonObject = Gson().fromJson(responseBody, JsonObject::class.java)
            val customData: JsonObject? = if (jsonObject.has("custom_data")) {
                jsonObject.getAsJsonObject("custom_data")
            } else {
                null
            }
            val customDataMap: Map<String, Any>? = if (customData != null) {
                Gson().fromJson(
                    customData,
                    ParseJsonTypeToken().type,
                )
            } else {
                null
            }
            // The body is parsed a second time into the typed model, and its customData is
            // replaced with the map from the generic parse.
            val requestError = Gson().fromJson(responseBody, RequestErrorResponse::class.java)
            val newRequestError = requestError.copy(customData = customDataMap)
            // A response with no recognised fields counts as absent, so the model's fallbacks
            // apply.
            if (newRequestError.areAllPropertiesNull().not()) newRequestError else null
        } catch (exception: Exception) {
            null
        }
    }
}
