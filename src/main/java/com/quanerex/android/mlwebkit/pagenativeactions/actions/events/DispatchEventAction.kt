/*
 * Publishes an event from the page onto WebKitEventBus under a topic the page names. execute
 * checks the arguments in order: data must be present, topic must be non-empty, and the component
 * API must have an event bus; the first failed check decides the JsResult error. On success the
 * data's map entries are filtered into params and published, and the page gets JsResult.success.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.events

import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.ComponentNativeAction
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.WebKitComponentNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.eventbus.WebKitEventBus
import com.quanerex.android.mlwebkit.pagenativeactions.model.WebActionArgs
import com.quanerex.android.mlwebkit.pagenativeactions.utils.NativeApiTags
import java.io.Serializable

const val DISPATCH_EVENT_ACTION = "dispatch_event"

internal class DispatchEventAction : ComponentNativeAction {

    override fun getAction(): String = DISPATCH_EVENT_ACTION
    override fun getActionContext(): NativeActionContext = NativeActionContext.DEFAULT

    /**
     * Set on every failing path just before the final return, so a value left from an earlier call
     * is never what a later call reports; success and a missing bus return directly.
     */
    private var resultMessage: String? = null

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): Any? {
        val componentNativeActionApi = api as WebKitComponentNativeActionApi
        val webActionArgs = WebActionArgs(request.args)

        if (webActionArgs.data == null) {
            resultMessage = "The 'data' to dispatch cannot be empty and must be a json object."
        } else {
            webActionArgs.topic?.let { topic ->
                if (topic.isNotEmpty()) {
                    // The instance's event bus is only checked for presence here; the event itself
                    // goes out through WebKitEventBus.publish.
                    componentNativeActionApi.eventBus?.let { eventBus ->
                        val eventData: Map<*, *>? =
                            webActionArgs.data as? Map<*, *>
                        // Only entries with a text key and a Serializable value can travel in the
                        // event's Bundle.
                        val params: Map<String, Serializable>? = eventData
                            ?.entries
                            ?.mapNotNull { (key, value) ->
                                if (key is String && value is Serializable) key to value else null
                            }
                            ?.toMap()
                        WebKitEventBus.publish(
                            topic = webActionArgs.topic,
                            params = params
                        )

                        return JsResult.success()
                    } ?: return JsResult.error(NativeApiTags.webKitEventBusApiTag)
                } else {
                    resultMessage = NativeApiTags.topicKey
                }
            } ?: run {
                resultMessage = NativeApiTags.topicKey
            }
        }

        return JsResult.error(resultMessage)
    }

    companion object
}
