/*
 * Turns a failure into a fullscreen error screen. showFullscreenError parses the error body of an
 * HttpException into a RequestErrorResponse, builds an error context and an optional screen config
 * from it, and fills any gaps from the ErrorHandlerModel. It then takes one of two display paths,
 * depending on whether the response carried a custom message. generateErrorScreenDeeplink encodes
 * the model fields, with fixed defaults, as Base64 JSON in a deeplink. One Gson instance is shared
 * by all instances.
 */
package com.quanerex.android.credits.floxclient.actions.errorHandler

import android.util.Base64
import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.errorhandler.v2.core.a
import com.quanerex.android.errorhandler.v2.core.model.b
import com.quanerex.android.errorhandler.v2.core.model.c
import com.quanerex.android.errorhandler.v2.core.model.m
import com.quanerex.android.errorhandler.v2.core.model.n
import com.quanerex.android.errorhandler.v2.core.model.o
import com.quanerex.android.flox.engine.flox_models.error.RequestErrorResponse
import com.quanerex.android.flox.engine.flox_models.error.RetryListener
import okhttp3.ResponseBody
import retrofit2.HttpException
import java.io.IOException
import java.nio.charset.StandardCharsets

internal class ErrorHandler(private val errorHandlerModel: ErrorHandlerModel) {

    private fun getErrorContext(requestResponse: RequestErrorResponse?): b {
        val team = requestResponse?.responsibleTeam ?: errorHandlerModel.errorTeam ?: ""
        // The error id comes from the first source that has one: the response errorId, then the
        // catalog entry keyed by status code, then defaultError, then "00". A non-numeric id such
        // as "E5" becomes 0 in the call below.
        val error = requestResponse?.errorId
            ?: errorHandlerModel.errorCatalog?.get(errorHandlerModel.statusCode)
            ?: errorHandlerModel.defaultError ?: "00"
        val customData = requestResponse?.customData ?: mapOf()

        return c(
            team,
            error.toIntOrNull() ?: 0,
            errorHandlerModel.moduleName
        ).apply {
            // Every custom data value is added as its toString form.
            customData.entries.forEach {
                this.c(it.key, it.value.toString())
            }
            // The status code is only added when the model has one.
            errorHandlerModel.statusCode?.let { this.f(it) }
        }.a()
    }

    private fun getScreenConfig(
        requestResponse: RequestErrorResponse?,
        retryListener: RetryListener?
    ): n? {
        /* Without a custom message, return null so the generic catalogued message is used. */
        return requestResponse?.customMessage?.let { customMessage ->
            o(
                customMessage.title ?: "",
                customMessage.subtitle ?: ""
            ).apply {
                // Retry stays on unless allowsRetry is explicitly false, so null counts as
                // allowed, and a null listener makes the retry do nothing.
                if (requestResponse.allowsRetry != false) h { retryListener?.invoke() }
            }.a()
        }
    }

    private fun parseJsonToErrorEntity(responseBody: ResponseBody?): RequestErrorResponse? {
        return responseBody?.let {
            try {
                val jsonString = it.n().N(StandardCharsets.UTF_8)
                val jsonObject = gson.fromJson(jsonString, JsonObject::class.java)
                // custom_data is parsed on its own into a Map, and an absent key yields an empty
                // map.
                val customData = gson.fromJson(
                    if (jsonObject.has("custom_data"))
                        jsonObject.getAsJsonObject("custom_data")
                    else
                        JsonObject(),
                    object : TypeToken<Map<String, Any>>() {}.type
                ) as Map<String, Any>
                // The separately parsed map replaces the customData that the plain mapping
                // produced.
                val mappedObject = gson.fromJson(jsonString, RequestErrorResponse::class.java).copy(customData = customData)

                // A body whose fields all map to null counts as no response, so callers fall back
                // to the model values.
                if (mappedObject.areAllPropertiesNull()) null else mappedObject
            } catch (ioException: IOException) {
                // Read and parse failures are reported and then swallowed as null.
                AppMonitoring.errorTracking.addCustomError(ioException, mapOf())
                null
            } catch (jsonException: JsonParseException) {
                AppMonitoring.errorTracking.addCustomError(jsonException, mapOf())
                null
            }
        }
    }

    fun generateErrorScreenDeeplink(customData: Map<String, Any>? = mapOf(), scheme: String): String? {
        if (scheme.isBlank()) {
            return null
        }

        // Missing model fields fall back to team "CRD", number "99" and status 403.
        val errorData = mutableMapOf<String, Any?>(
            "team" to (errorHandlerModel.errorTeam ?: DEFAULT_ERROR_TEAM),
            "number" to (errorHandlerModel.defaultError ?: DEFAULT_ERROR_NUMBER),
            "status_code" to (errorHandlerModel.statusCode ?: DEFAULT_STATUS_CODE),
            "screen" to errorHandlerModel.moduleName
        ).apply {
            if (customData.isNullOrEmpty().not()) put("custom_data", customData)
        }

        return try {
            val jsonString = gson.toJson(errorData)
            val encodedData = Base64.encodeToString(jsonString!!.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
            "$scheme://failure/screen?data=$encodedData"
        } catch (e: Exception) {
            // Any failure while encoding gives null instead of a link.
            null
        }
    }

    /**
     * This is true only when both defaultError and errorTeam are non-null and non-empty.
     */
    fun isErrorFlowExecutable(): Boolean = errorHandlerModel.defaultError.isNullOrEmpty().not() &&
            errorHandlerModel.errorTeam.isNullOrEmpty().not()

    fun showFullscreenError(
        view: ViewGroup,
        throwable: Throwable,
        retryListener: RetryListener?
    ) {
        // Only an HttpException that has a response gets its body parsed; any other throwable
        // continues with no parsed response.
        val requestErrorResponse =
            if (throwable is HttpException && throwable.response() != null)
                parseJsonToErrorEntity(throwable.response()!!.errorBody())
            else
                null

        val errorContext = getErrorContext(requestErrorResponse)
        val dynamicScreenConfig = getScreenConfig(requestErrorResponse, retryListener)

        // A custom message leads to the config-based call; otherwise the throwable is passed on,
        // along with a wrapper around the retry listener if one was given.
        if(dynamicScreenConfig != null)
            a.a(view, errorContext, dynamicScreenConfig)
        else
            a.d(
                view,
                throwable,
                errorContext,
                retryListener?.let { m("", { retryListener.invoke() }) }
            )
    }

    companion object {
        private val gson = Gson()
        private const val DEFAULT_STATUS_CODE = 403
        private const val DEFAULT_ERROR_TEAM = "CRD"
        private const val DEFAULT_ERROR_NUMBER = "99"
    }
}
