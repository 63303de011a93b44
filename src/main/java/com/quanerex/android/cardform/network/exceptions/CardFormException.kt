/*
 * Models card-form network errors as a sealed hierarchy of exceptions built from a JSON error
 * body. Most subclasses only forward a JSONObject to the private base constructor, which reads the
 * error, status, message, user message, cause and UI fields leniently. ZeroDollarException and
 * BusinessException read their fields with strict org.json getters instead, and
 * ZeroDollarException also maps the "ui" object to ErrorContent. Callers then read customMessage,
 * customResMessage and cardFormDetail to decide what text to show.
 */
package com.quanerex.android.cardform.network.exceptions

import androidx.annotation.StringRes
import com.google.android.gms.internal.mlkit_vision_face.W3
import com.google.gson.Gson
import com.quanerex.android.cardform.R
import com.quanerex.android.cardform.data.model.response.ErrorCause
import com.quanerex.android.cardform.data.model.response.errorcontent.ErrorContent
import org.json.JSONArray
import org.json.JSONObject

sealed class CardFormException(
    var error: String,
    var status: Int,
    override var message: String,
    var userErrorMessage: String? = null,
    open val errorCause: ErrorCause? = null,
    val errorUi: String? = null
) : Exception() {

    /**
     * Status falls back to 0 when it is absent or not an int, and error, message and user message
     * become empty strings when null, while errorUi stays nullable. The cause goes through
     * parseCause, so a missing or malformed cause gives a null errorCause instead of a throw.
     */
    private constructor(jsonObject: JSONObject) : this(
        W3.c(KEY_ERROR, jsonObject).orEmpty(),
        status = jsonObject.getIntOrZero(KEY_STATUS),
        message = W3.c(KEY_MESSAGE, jsonObject).orEmpty(),
        userErrorMessage = W3.c(KEY_USER_ERROR_MESSAGE, jsonObject).orEmpty(),
        errorCause = W3.b(jsonObject).parseCause(),
        errorUi = W3.c(KEY_UI, jsonObject)
    )

    /**
     * Puts customMessage and errorCause on two lines; a null cause is rendered as the text "null"
     * by the string template.
     */
    val cardFormDetail: String
        get() = "$customMessage\n$errorCause"

    /**
     * Prefers the user-facing message and falls back to message when it is null or empty, e.g.
     * userErrorMessage "" and message "Bad bin" gives "Bad bin".
     */
    val customMessage: String
        get() = if (userErrorMessage.isNullOrEmpty()) message else (userErrorMessage ?: "")

    /**
     * Gives the generic error string resource only when there is no user message, and 0 otherwise.
     */
    @StringRes
    val customResMessage: Int
        get() = if (userErrorMessage.isNullOrEmpty()) R.string.cardform_generic_error else 0

    private companion object {
        const val KEY_ERROR = "error"

        const val KEY_STATUS = "status"

        const val KEY_MESSAGE = "message"

        const val KEY_USER_ERROR_MESSAGE = "user_error_message"

        const val KEY_CAUSE = "cause"

        const val KEY_UI = "ui"
    }

    /**
     * These subclasses share the lenient base parsing and differ only in type, so the class itself
     * tells which error occurred.
     */
    class UnexpectedBusinessException(jsonObject: JSONObject): CardFormException(jsonObject)

    class JsonParsingErrorException(jsonObject: JSONObject): CardFormException(jsonObject)

    /**
     * errorCause is overridden here and not passed to the base constructor, so this property is
     * what readers of errorCause get.
     */
    class ZeroDollarException(
        error: String,
        status: Int,
        message: String,
        override val errorCause: ErrorCause? = null,
        val errorContent: ErrorContent? = null,
        errorUi: String? = null,
    ): CardFormException(
        error = error,
        status = status,
        message = message,
        errorUi = errorUi
    ) {
        /**
         * Unlike the base constructor, these getters throw JSONException when error, status,
         * message or ui is missing.
         */
        constructor(jsonObject: JSONObject): this(
            jsonObject.getString(KEY_ERROR),
            jsonObject.getInt(KEY_STATUS),
            jsonObject.getString(KEY_MESSAGE),
            W3.b(jsonObject).parseCause(),
            jsonObject.parseErrorContent(),
            jsonObject.getString(KEY_UI)
        )
    }

    class PaymentOptionsNotFoundException(jsonObject:JSONObject): CardFormException(jsonObject)

    class PaymentMethodException(jsonObject: JSONObject): CardFormException(jsonObject)

    class BigNumberException(jsonObject: JSONObject): CardFormException(jsonObject)

    class ExcludePaymentException(jsonObject: JSONObject): CardFormException(jsonObject)

    class PaymentMethodErrorPricingException(jsonObject: JSONObject): CardFormException(jsonObject)

    class PaymentMethodNotFoundException(jsonObject: JSONObject): CardFormException(jsonObject)

    class PaymentMethodNotResultByParamsException(jsonObject: JSONObject): CardFormException(jsonObject)

    class PaymentMethodExcludesByRuleException(jsonObject: JSONObject): CardFormException(jsonObject)

    class ExcludePaymentIdException(jsonObject: JSONObject): CardFormException(jsonObject)

    class PaymentOptionsException(jsonObject: JSONObject): CardFormException(jsonObject)

    class ExcludedPaymentTypesAndIdsException(jsonObject: JSONObject): CardFormException(jsonObject)

    class RegistrationTokenException(jsonObject: JSONObject): CardFormException(jsonObject)

    class UnsupportedSecurityException(jsonObject: JSONObject): CardFormException(jsonObject)

    class ServerExternalErrorException(jsonObject: JSONObject): CardFormException(jsonObject)

    class SaveCardException(jsonObject: JSONObject): CardFormException(jsonObject)

    class PaymentMethodExcludesIssuerCountryException(jsonObject: JSONObject): CardFormException(jsonObject)

    class PaymentMethodBinExclusionException(jsonObject: JSONObject): CardFormException(jsonObject)

    class PaymentMethodInstallmentsExcludesCountryException(jsonObject: JSONObject): CardFormException(jsonObject)

    class ThirdPartyException(jsonObject: JSONObject): CardFormException(jsonObject)

    class BusinessException (
        error: String,
        status: Int,
        userErrorMessage: String,
    ): CardFormException(error, status, userErrorMessage) {
        // Strict reading as well: a missing error, status or user_error_message key throws
        // JSONException.
        constructor(jsonObject: JSONObject): this(
            jsonObject.getString(KEY_ERROR),
            jsonObject.getInt(KEY_STATUS),
            jsonObject.getString(KEY_USER_ERROR_MESSAGE)
        )
    }
}

/**
 * Any failure of getInt, such as a missing key or a non-numeric value, yields 0.
 */
private fun JSONObject.getIntOrZero(key: String) = runCatching { getInt(key) }.getOrDefault(0)

/**
 * Uses only the first element of the array. A null array, an empty array, a non-object first
 * element or a Gson failure all end as null.
 */
private fun JSONArray?.parseCause() = runCatching {
    this?.let {
        val causeJsonObject = it.getJSONObject(0)
        val causeJsonString = causeJsonObject.toString()
        runCatching { Gson().fromJson(causeJsonString, ErrorCause::class.java) }.getOrNull()
    }
}.getOrNull()

/**
 * getJSONObject("ui") sits outside runCatching, so a missing or non-object "ui" throws
 * JSONException to the caller; only a Gson mapping failure becomes null.
 */
private fun JSONObject.parseErrorContent() : ErrorContent? {
    val errorContentJsonObject = this.getJSONObject("ui")
    val errorContentJSonString = errorContentJsonObject.toString()

    return runCatching { Gson().fromJson(errorContentJSonString, ErrorContent::class.java) }.getOrNull()
}
