/*
 * Removes a page JavaScript method from a topic's subscriber, the reverse of SubscribeEventAction.
 * execute validates topic, then method, then the component's event bus, and returns a JsResult
 * error for the first that fails. It looks up the bus's subscription for the topic, removes the
 * method, and when none are left unregisters the subscriber from WebkitEvents and removes the
 * subscription from the bus.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.events

import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.ComponentNativeAction
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.WebKitComponentNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.model.WebActionArgs
import com.quanerex.android.mlwebkit.pagenativeactions.utils.NativeApiTags
import com.quanerex.android.mlwebkit.utils.events.WebkitEvents

const val UNSUBSCRIBE_EVENT_ACTION = "unsubscribe_event"

internal class UnsubscribeEventAction : ComponentNativeAction {

    override fun getAction(): String = UNSUBSCRIBE_EVENT_ACTION
    override fun getActionContext(): NativeActionContext = NativeActionContext.DEFAULT

    /**
     * Only assigned on error paths and read by the final return; success and a missing bus return
     * early.
     */
    private var resultMessage: String? = null

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): Any? {
        val componentNativeActionApi = api as WebKitComponentNativeActionApi
        val unsubscribeArgs = WebActionArgs(request.args)

        unsubscribeArgs.topic?.let { topic ->
            if (topic.isNotEmpty()) {
                // An empty or missing method yields NativeApiTags.eventMethodName here, a
                // different tag than the one SubscribeEventAction reports.
                resultMessage = unsubscribeArgs.eventMethod?.let { method ->
                    if (method.isNotEmpty()) {
                        val eventBus = componentNativeActionApi.eventBus
                            ?: return JsResult.error("The 'topic' could not unsubscribe, because event is empty or null.")
                        val subscribedTopic = unsubscribeArgs.topic!!
                        val unsubscribedMethod = unsubscribeArgs.eventMethod
                        val subscriptions = eventBus.subscriptions

                        val subscription = subscriptions.firstOrNull { it.topic == subscribedTopic }
                        // A topic with no subscription, or a method not in the list, still returns
                        // success, so repeating an unsubscribe returns success again.
                        if (subscription != null) {
                            val subscriber = subscription.eventSubscriber
                            subscriber.methods.remove(unsubscribedMethod)
                            // Drop the subscription once no method listens to the topic anymore.
                            if (subscriber.methods.isEmpty()) {
                                WebkitEvents.unsubscribeCallback(subscribedTopic, subscriber)
                                subscriptions.remove(subscription)
                            }
                        }

                        return JsResult.success()
                    } else {
                        NativeApiTags.eventMethodName
                    }
                } ?: NativeApiTags.eventMethodName
            } else {
                resultMessage = "The 'topic' cannot be empty and should be a string type."
            }
        } ?: run {
            resultMessage = "The 'topic' cannot be empty and should be a string type."
        }

        return JsResult.error(resultMessage)
    }

    companion object
}
