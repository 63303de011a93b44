/*
 * Extends CardFormException with an optional error cause and UI content, both taken from the same
 * JSON error object. The JSON constructor reads error, status and message with strict getters, so
 * a missing key throws. It then delegates to the field constructor, which passes those three
 * values to the base and stores the two optional parts.
 */
package com.quanerex.android.cardform.network.exceptions

import com.google.gson.Gson
import com.quanerex.android.cardform.data.model.response.ErrorCause
import com.quanerex.android.cardform.data.model.response.errorcontent.ErrorContent
import org.json.JSONObject

class ZeroDollarException : CardFormException {

    constructor(jsonObject: JSONObject) : this(
        jsonObject.getString("error"),
        jsonObject.getInt("status"),
        jsonObject.getString("message"),
        parseErrorCause(jsonObject),
        parseErrorContent(jsonObject)
    )

    constructor(
        error: String,
        status: Int,
        message: String,
        errorCause: ErrorCause?,
        errorContent: ErrorContent?
    ): super(error, status, message) {
        this.errorCause = errorCause
        this.errorContent = errorContent
    }

    val errorCause: ErrorCause?
    val errorContent: ErrorContent?
}

/**
 * Yields null when the cause array is missing or empty, or when its first element fails Gson
 * parsing; later elements are ignored.
 */
private fun parseErrorCause(jsonObject: JSONObject): ErrorCause? {
    return runCatching {
        jsonObject.getJSONArray("cause")
    }.getOrNull()?.let { jsonArray ->
        runCatching {
            jsonArray.getJSONObject(0)
        }.mapCatching {
            // throw if errorCause or any node fails to parse from json
            Gson().g(ErrorCause::class.java, it.toString())
        }.getOrNull()
    }
}

private fun parseErrorContent(jsonObject: JSONObject): ErrorContent? {
    // a missing "ui" node is not caught and propagates
    val uiJson = jsonObject.getJSONObject("ui")
    return runCatching {
        // throw if errorContent parsing fail
        Gson().g(ErrorContent::class.java, uiJson.toString())
    }.getOrNull()
}
