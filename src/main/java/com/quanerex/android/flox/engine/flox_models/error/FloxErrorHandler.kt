package com.quanerex.android.flox.engine.flox_models.error

import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.quanerex.android.errorhandler.v2.core.a
import com.quanerex.android.errorhandler.v2.core.model.b
import com.quanerex.android.errorhandler.v2.core.model.c
import com.quanerex.android.errorhandler.v2.core.model.m
import com.quanerex.android.errorhandler.v2.core.model.n
import com.quanerex.android.errorhandler.v2.core.model.o
import com.quanerex.android.errorhandler.v2.core.model.s
import com.quanerex.android.flox.engine.performers.error.type.FloxErrorImageType
import okhttp3.ResponseBody

/**
 * Every argument is nullable, and each reader falls back to empty, zero or the next source instead
 * of failing.
 */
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
        // Both the default error id and the team must be non-empty; a blank string counts as
        // missing.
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
        // An OkHttp ResponseBody can be read only once, so a second show call on the same handler
        // gets no parsed body.
        val errorResponse = parseJsonToErrorEntity()
        val errorContext = getErrorContext(errorResponse)
        val screenConfig = getScreenConfig(errorResponse, retryListener)

        // Only a body with custom_message yields a screen config; otherwise the throwable-based
        // call is used.
        screenConfig?.let {
            a.a(
                view,
                errorContext,
                it
            )
        } ?: run {
            a.d(
                view,
                throwable,
                errorContext,
                m(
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
            a.c(
                view,
                errorContext,
                s(it.j()).a(),
            )
        } ?: run {
            a.g(
                view,
                throwable,
                errorContext,
                null,
            )
        }
    }

    /**
     * Body values win over constructor values. Example: no error_id, statusCode 404 and catalog
     * {404: "12"} give 12; unmapped codes fall to defaultError, then "00".
     */
    private fun getErrorContext(requestResponse: RequestErrorResponse?): b {
        val flowResponsibleTeam = requestResponse?.responsibleTeam ?: errorTeam ?: ""
        val errorId = requestResponse?.errorId
            ?: errorCatalog?.get(statusCode)
            ?: defaultError
            ?: "00"

        val errorBodyCustomData = requestResponse?.customData ?: emptyMap()
        // On a duplicate key the WAF value replaces the body value, because the right-hand map
        // wins in Map.plus.
        val customData = errorBodyCustomData + (wafCustomData ?: emptyMap())

        // A non-numeric error id such as "E12" becomes 0.
        val builder = c(
            flowResponsibleTeam,
            errorId.toIntOrNull() ?: 0,
            moduleName ?: ""
        )

        // Gson parses JSON numbers into Any as Double, so 5 arrives here as "5.0".
        customData.forEach { (key, value) ->
            builder.c(key, value.toString())
        }

        val statusCodeFlox = statusCode ?: 0
        // Zero means no status code, so it is not passed on.
        if (statusCodeFlox != 0) {
            builder.f(statusCodeFlox)
        }

        return builder.a()
    }

    private fun getScreenConfig(requestResponse: RequestErrorResponse?, retryListener: RetryListener): n?{
        requestResponse?.customMessage?.let { customMessage ->
            val customTitle = customMessage.title ?: ""
            val customSubtitle = customMessage.subtitle ?: ""
            val screenActionText = requestResponse.customActionText ?: ""
            val screenAction = m(
                screenActionText,
                { retryListener.invoke() }
            )

            val builder = o(
                customTitle, customSubtitle
            )

            // Retry is offered unless allows_retry is explicitly false.
            if (requestResponse.allowsRetry != false) {
                builder.b(screenAction)
            }

            requestResponse.copyCode?.let { it.takeIf { it }?.let { it } }

            requestResponse.customInfoContactSupport?.let { builder.j(it) }
            requestResponse.customImage?.let { builder.e(FloxErrorImageType.fromString(it).toErrorImageType()) }

            return builder.a()
        }

        return null
    }

    private fun parseJsonToErrorEntity(): RequestErrorResponse? {
        return try {
            // A null body gives null JSON, so the next call throws and the catch returns null.
            val json = response?.string()
            val responseAsObject = Gson().fromJson(json, JsonObject::class.java)
            val custom_data = if (responseAsObject.has("custom_data")) {
                responseAsObject.getAsJsonObject("custom_data")
            } else {
                JsonObject()
            }
            val customDataType = object : TypeToken<Map<String, Any>>() {}.type
            val customDataDeserialized = Gson().fromJson<Map<String, Any>>(custom_data, customDataType)
            // customData is @Transient, so Gson skips it and it is filled from the separate parse.
            val obj = Gson().fromJson(json, RequestErrorResponse::class.java).copy(customData = customDataDeserialized)
            // A body with no recognised field counts as absent.
            if(obj.areAllPropertiesNull()) null else obj
        } catch (e: Exception){
            null
        }
    }
}
