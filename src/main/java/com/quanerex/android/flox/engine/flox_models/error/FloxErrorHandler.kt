/*
 * Turns a failed response into an error display. Each show call parses the body into a
 * RequestErrorResponse and builds an ErrorContext from the body's fields, falling back to the
 * constructor values. It builds a ScreenConfig only when the body has a custom message. If that
 * config exists, the configured display is shown; otherwise the generic, throwable-based one is.
 * An OkHttp body can be read only once, so only the first show call on a handler sees it.
 */
package com.quanerex.android.flox.engine.flox_models.error

import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.errorhandler.v2.core.model.ScreenConfig
import com.quanerex.android.errorhandler.v2.core.model.ScreenConfigBuilder
import com.quanerex.android.errorhandler.v2.core.model.SnackBarConfigBuilder
import com.quanerex.android.flox.engine.performers.error.type.FloxErrorImageType
import okhttp3.ResponseBody

class FloxErrorHandler(
    val errorTeam: String? = null,
    val defaultError: String? = null,
    val errorCatalog: Map<Int, String>? = emptyMap(),
    val moduleName: String? = "",
    val statusCode: Int? = 0,
    val response: ResponseBody? = null,
    val wafCustomData: Map<String, String>? = null
) {
    /**
     * Check if error can be called
     */
    fun isErrorFlowExecutable(): Boolean {
        // Both values must be non-empty, and an empty string counts the same as null.
        val isExecutable = !defaultError.isNullOrEmpty() && !errorTeam.isNullOrEmpty()
        return isExecutable
    }

    /**
     * Show default Flox fullscreen error
     */
    fun showFullscreenError(
        view: ViewGroup,
        throwable: Throwable,
        retryListener: RetryListener
    ) {
        val errorResponse = parseJsonToErrorEntity()
        val errorContext = getErrorContext(errorResponse)
        // A null config means the body had no custom_message, which selects the throwable-based
        // screen below.
        val screenConfig = getScreenConfig(errorResponse, retryListener)

        screenConfig?.let {
            ErrorHandler.showScreenError(
                view,
                errorContext,
                it
            )
        } ?: run {
            // The error handler derives this screen from the throwable, and its retry action has
            // empty text.
            ErrorHandler.showScreenErrorFor(
                view,
                throwable,
                errorContext,
                ScreenAction(
                    "",
                    { retryListener.invoke() }
                )
            )
        }
    }

    /**
     * Show default Flox snackbar error
     */
    fun showSnackbarError(
        view: ViewGroup,
        throwable: Throwable,
        retryListener: RetryListener
    ) {
        val errorResponse = parseJsonToErrorEntity()
        val errorContext = getErrorContext(errorResponse)
        val screenConfig = getScreenConfig(errorResponse, retryListener)

        screenConfig?.let {
            // Only the custom title reaches the snackbar; the subtitle, action and image are not
            // passed on.
            ErrorHandler.showSnackBarError(
                view,
                errorContext,
                SnackBarConfigBuilder(it.title).build(),
            )
        } ?: run {
            ErrorHandler.showSnackBarErrorWithAction(
                view,
                throwable,
                errorContext,
                null,
            )
        }
    }

    private fun getErrorContext(requestResponse: RequestErrorResponse?): ErrorContext {
        // Body values take priority over constructor values. For example, with no error_id in the
        // body, statusCode 404 and a catalog of {404: "12"}, errorId is "12", which becomes 12
        // below; a non-numeric id becomes 0.
        val flowResponsibleTeam = requestResponse?.responsibleTeam ?: errorTeam ?: ""
        val errorId = requestResponse?.errorId
            ?: errorCatalog?.get(statusCode)
            ?: defaultError
            ?: "00"

        val errorBodyCustomData = requestResponse?.customData ?: emptyMap()
        // Map plus lets WAF entries replace body entries that share a key.
        val customData = errorBodyCustomData + (wafCustomData ?: emptyMap())

        val builder = ErrorContextBuilder(
            flowResponsibleTeam,
            errorId.toIntOrNull() ?: 0,
            moduleName ?: ""
        )

        // Gson reads JSON numbers in custom_data as Double, so 5 is sent as "5.0".
        customData.forEach { (key, value) ->
            builder.withCustomData(key, value.toString())
        }

        val statusCodeFlox = statusCode ?: 0
        // A status code of zero or null is left off the context.
        if (statusCodeFlox != 0) {
            builder.withStatusCode(statusCodeFlox)
        }

        return builder.build()
    }

    private fun getScreenConfig(requestResponse: RequestErrorResponse?, retryListener: RetryListener): ScreenConfig?{
        // This config is built only when custom_message is present; a missing title, subtitle or
        // action text becomes an empty string.
        requestResponse?.customMessage?.let { customMessage ->
            val customTitle = customMessage.title ?: ""
            val customSubtitle = customMessage.subtitle ?: ""
            val screenActionText = requestResponse.customActionText ?: ""
            val screenAction = ScreenAction(
                screenActionText,
                { retryListener.invoke() }
            )

            val builder = ScreenConfigBuilder(
                customTitle, customSubtitle
            )

            // Null counts as allowed, so the retry action is left out only when allows_retry is
            // explicitly false.
            if (requestResponse.allowsRetry != false) {
                builder.setAction(screenAction)
            }

            requestResponse.copyCode?.let { it.takeIf { it }?.let { it } }

            requestResponse.customInfoContactSupport?.let { builder.setInfoContactSupport(it) }
            requestResponse.customImage?.let { builder.setCustomImage(FloxErrorImageType.fromString(it).toErrorImageType()) }

            return builder.build()
        }

        return null
    }

    private fun parseJsonToErrorEntity(): RequestErrorResponse? {
        return try {
            // A null or empty body makes Gson return null, so has() throws and the catch returns
            // null.
            val json = response?.string()
            val responseAsObject = Gson().fromJson(json, JsonObject::class.java)
            val custom_data = if (responseAsObject.has("custom_data")) {
                responseAsObject.getAsJsonObject("custom_data")
            } else {
                JsonObject()
            }
            // customData is @Transient, which Gson skips, so it is parsed separately here and
            // copied into the result.
            val customDataType = object : TypeToken<Map<String, Any>>() {}.type
            val customDataDeserialized = Gson().fromJson<Map<String, Any>>(custom_data, customDataType)
            val obj = Gson().fromJson(json, RequestErrorResponse::class.java).copy(customData = customDataDeserialized)
            // A body with none of the known fields, such as {}, is treated as having no body at
            // all.
            if(obj.areAllPropertiesNull()) null else obj
        } catch (e: Exception){
            null
        }
    }
}
