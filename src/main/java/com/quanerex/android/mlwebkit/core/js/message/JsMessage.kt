package com.quanerex.android.mlwebkit.core.js.message

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mlwebkit.core.utils.Mappable

/**
 * Class that represents a message sent from the JS side to the View.
 */
@Model
class JsMessage(
    var messageType: String = "native_request",
    var method: String?,
    var callbackId: Int? = null,
    var args: Any?
) : Mappable {

    private val valueAdapter = MessageValueAdapter()

    /**
     * Constructor method for the class.
     */
    @SuppressWarnings("unused")
    constructor(json: Map<String, Any>) :
        this(
            messageType = json[PROTOCOL_MESSAGE_TYPE_FIELD_NAME] as String? ?: "",
            method = json[PROTOCOL_METHOD_FIELD_NAME] as String?,
            callbackId = json[PROTOCOL_CALLBACK_MESSAGE_FIELD_NAME] as? Int,
            args = json[PROTOCOL_ARGS_FIELD_NAME]
        )

    fun args(jsonList: List<Map<String, Any>>) { this.args = jsonList }

    fun args(json: Map<String, Any>) { this.args = json }

    fun args(mappable: Mappable) { this.args = mappable.toMap() }

    /**
     * Stores a map keyed by each element itself, not a list. Equal elements collapse into one
     * entry, and toMap is never called on them.
     */
    fun argsFromMappable(mappableList: List<Mappable>) { this.args = mappableList.associateBy({ it }, { it }) }

    /**
     * Null when args is not a list. Elements that are not maps are dropped, so [1, {a=1}] gives
     * [{a=1}].
     */
    fun getArgsAsList(): List<Map<String, Any?>>? {
        // This cast is explicit from `Any` to `Map<String, Any?>` and not a way to bypass any type safety.
        // We are dealing with generic types at runtime on Android, so we can only guarantee the correctness of any type (other than raw
        // types) on compile time with this faulty approach, but as the casting is entirely a runtime operation, we can't do anything about
        // incorrect types at runtime.
        @Suppress("UNCHECKED_CAST")
        return (args as? List<Any>?)?.filterIsInstance<Map<String, Any?>>()
    }

    /**
     * Null when args is absent or not a map. Entry types fail only when an entry is read.
     */
    fun getArgsAsMap(): Map<String, Any>? {
        // This cast is explicit from `Any` to `Map<String, Any>?` and not a way to bypass any type safety. We are dealing with
        // generic types at runtime on Android, so we can only guarantee the correctness of any type (other than raw types) on compile time
        // with this faulty approach, but as the casting is entirely a runtime operation, we can't do anything about incorrect types at
        // runtime.
        @Suppress("UNCHECKED_CAST")
        return args as? Map<String, Any>
    }

    /**
     * A null args, callbackId or method is left out rather than written as null. message_type is
     * always written, so the result is never empty.
     */
    override fun toMap(): MutableMap<String, Any> =
        mutableMapOf<String, Any>().apply {
            args?.let { put(PROTOCOL_ARGS_FIELD_NAME, it) }
            callbackId?.let { put(key = PROTOCOL_CALLBACK_MESSAGE_FIELD_NAME, value = it) }
            put(key = PROTOCOL_MESSAGE_TYPE_FIELD_NAME, value = messageType)
            method?.let { put(key = PROTOCOL_METHOD_FIELD_NAME, value = it) }
        }

    /**
     * Keys shared by the secondary constructor and toMap. Renaming one side breaks the round trip.
     */
    companion object {
        private const val PROTOCOL_ARGS_FIELD_NAME = "args"
        /**
         * Read with a safe cast, so a value that is not an Int, such as 1.0, yields a null
         * callbackId.
         */
        private const val PROTOCOL_CALLBACK_MESSAGE_FIELD_NAME = "callback_msg"
        private const val PROTOCOL_MESSAGE_TYPE_FIELD_NAME = "message_type"
        private const val PROTOCOL_METHOD_FIELD_NAME = "method"
    }
}
