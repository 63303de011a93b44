package com.quanerex.android.mlwebkit.core.js.message

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Class that represents the args of the protocol.
 *
 * @property result Result of the call. Null in case the call throws an exception.
 * @property error Holds information about the exception. Null in case the call is successfull.
 *
 * Example values for result and error:
 * error = null
 * result =
 * {
 *  "utcOffset" : "-180",
 *  "wd_platform" : "appfw",
 * "wd_version" : "1.64.0",
 * "apply_changes" : false
 * }
 *
 *
 * Example values for result and error:
 * error =
 * {
 *  "code" : "undefined",
 * "message" : "Cannot read property 'appId' of undefined"
 * }
 * result = null
 */
@Model
internal class JsExecutionResult(var result: Map<String, Any>? = null, var error: Map<String, Any>? = null) {

    /**
     * Constructor method for the class.
     */
    @SuppressWarnings("unused")
    constructor(json: Map<String, Any>) :
        this(
            result = json[PROTOCOL_ARGS_RESULT_FIELD_NAME] as Map<String, Any>?,
            error = json[PROTOCOL_ARGS_ERROR_FIELD_NAME] as Map<String, Any>?
        )

    /**
     * Keys read by the secondary constructor. A missing key leaves that property null. A value
     * that is present but is not a map makes the `as` cast throw ClassCastException.
     */
    companion object {
        private const val PROTOCOL_ARGS_ERROR_FIELD_NAME = "error"
        private const val PROTOCOL_ARGS_RESULT_FIELD_NAME = "result"
    }
}
