/*
 * Builds a script string from a JsMessage on the given dispatcher by serializing the message's map
 * and substituting the result for every occurrence of messagePlaceholder in jsTemplate. Both
 * properties must be set before a call, or the result is an empty string.
 */
package com.quanerex.android.mlwebkit.core.js

import com.quanerex.android.mlwebkit.core.js.message.JsMessage
import com.quanerex.android.mlwebkit.core.utils.MessageParser
import com.quanerex.android.mlwebkit.utils.tracker.issuetracker.IssueTracker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class JavascriptMethodAdapter {

    /** Script template into which the serialized message is inserted. */
    var jsTemplate: String? = null

    /** Token in [jsTemplate] that is replaced by the serialized message. */
    var messagePlaceholder: String? = null

    suspend fun asyncJsMethodToString(
        message: JsMessage,
        url: String?,
        parserWrapper: MessageParser,
        dispatcher: CoroutineDispatcher
    ): String = withContext(dispatcher) {
        val messageJson = message.toMap()
        val serializedMessage = try {
            parserWrapper.parser.serialize(messageJson)
        } catch (soe: StackOverflowError) {
            val currentInfo: MutableMap<String, Any> = mutableMapOf(
                "serialized_object_content" to messageJson.toString(),
                "current_url" to (url ?: "Unknown url")
            )
            IssueTracker.report("Could not serialize or deserialize a message received from the bridge.", soe, currentInfo)
            ""
        }
        // Reading each var once keeps the null check and the replace working on the same values.
        val template = jsTemplate
        val placeholder = messagePlaceholder
        if (template != null && placeholder != null) {
            template.replace(placeholder, serializedMessage)
        } else {
            ""
        }
    }
}
