package com.quanerex.android.mlwebkit.core.js.message

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mlwebkit.core.utils.Mappable

/**
 * Class that represents the result of an operation.
 */
@Model
class JsResult private constructor() : Mappable {

    /**
     * Representing the result, either an error or a successful value. Any kind of data can be inserted here with the goal of standardizing
     * the result output. If [error] is inserted, [result] should be null and vice versa.
     */
    private var result: Any? = null

    /**
     * Representing an possible error, can contain information about the exception being thrown.
     */
    private var error: Any? = null

    /**
     * Constructor method for the class.
     */
    @SuppressWarnings("unused")
    constructor(json: Map<String, Any>) : this() {
        // A missing error key leaves error null, so the result reads as successful.
        result = json[PROTOCOL_ARGS_RESULT_FIELD_NAME]
        error = json[PROTOCOL_ARGS_ERROR_FIELD_NAME]
    }

    /**
     * The checker for the success or failure of the result.
     */
    val isSuccess: Boolean
        get() = error == null

    /**
     * Provides the "info" value from the "error" json object.
     *
     * @return String "info" value or null if the object doesn't exists or it's null.
     */
    val errorInfo: String?
        get() {
            // Copied to a local because a mutable property cannot be smart-cast to Map.
            val errorObject = error
            if (errorObject is Map<*, *>) {
                // Only a String under info is returned. A number or nested object there gives
                // null.
                val infoObject = errorObject[RESULT_ERROR_INFO]
                if (infoObject is String) {
                    return infoObject
                }
            }
            return null
        }

    /**
     * A builder method for the class.
     *
     * @param buildingAction The building method.
     */
    constructor(buildingAction: JsResult.() -> Unit) : this() {
        // Runs with this instance as receiver, so the infix setters fill it before the constructor
        // returns.
        buildingAction()
    }

    infix fun result(mappable: Mappable) { this.result = mappable.toMap() }

    infix fun result(jsonList: List<Map<String, Any>?>) { this.result = jsonList }

    /**
     * Passing null clears result.
     */
    infix fun result(json: Map<String, Any>?) { this.result = json }

    /**
     * Picked only when no more specific overload matches. A Mappable typed as Any lands here and
     * is stored as is, not converted with toMap.
     */
    infix fun result(value: Any) { this.result = value }

    infix fun resultFromListOfMappable(mappableList: List<Mappable>) { this.result = mappableList.map { it.toMap() } }

    infix fun error(mappable: Mappable) { this.error = mappable.toMap() }

    /**
     * Passing null clears error, which makes isSuccess true.
     */
    infix fun error(json: Map<String, Any>?) { this.error = json }

    override fun toMap(): MutableMap<String, Any> =
        mutableMapOf<String, Any>().apply {
            // Null fields are omitted, so empty() serializes to an empty map. When both fields are
            // set, both are written.
            result?.let { put(key = PROTOCOL_ARGS_RESULT_FIELD_NAME, value = it) }
            error?.let { put(key = PROTOCOL_ARGS_ERROR_FIELD_NAME, value = it) }
        }

    @Suppress("Companion")
    companion object {
        private const val PROTOCOL_ARGS_RESULT_FIELD_NAME = "result"
        private const val PROTOCOL_ARGS_ERROR_FIELD_NAME = "error"

        /**
         * success() stores this plain string as the result, not a map.
         */
        private const val RESULT_SUCCESS = "Success"
        private const val RESULT_ERROR_INFO = "info"
        private const val RESULT_ERROR_CAUSE = "cause"
        /**
         * Used as a key, not a value. validationError stores it as true alongside info and cause.
         */
        private const val RESULT_ERROR_CAUSE_VALIDATION = "validation_error"

        /**
         * Generates an empty [JsResult] class.
         */
        fun empty(): JsResult = JsResult()

        /**
         * An static constructor for the class, it sets the result as successful.
         */
        fun success(): JsResult = JsResult { result(RESULT_SUCCESS) }

        /**
         * An static constructor for the class, it sets the result as an error and constructs the JSON that holds the info.
         *
         * @param message The text representing the info; null leaves the info out.
         * @return the [JsResult] with the error object and info message.
         */
        fun error(message: String?): JsResult = JsResult {
            // Example: error("timeout") gives error={info=timeout}, and errorInfo returns
            // "timeout".
            error(if (message != null) mapOf(RESULT_ERROR_INFO to message) else emptyMap())
        }

        /**
         * An static constructor for the class, it sets the result as an error and constructs the JSON that holds the cause and the info.
         *
         * @param info The text representing the info.
         * @return the [JsResult] with the error object and info message.
         */
        fun validationError(info: String, cause: String): JsResult = JsResult {
            // Example: validationError("bad id", "id") gives error={info=bad id, cause=id,
            // validation_error=true}. isSuccess is false and result stays null.
            error(mapOf(RESULT_ERROR_INFO to info, RESULT_ERROR_CAUSE to cause, RESULT_ERROR_CAUSE_VALIDATION to true))
        }
    }
}
