/*
 * Registers a page JavaScript method to be called for events on a topic. execute validates topic,
 * then method, then the component's event bus, returning a JsResult error for the first that
 * fails. This action keeps one Subscription per topic on the bus: a later request for the same
 * topic appends its method to that subscription's WebKitEventSubscriber instead of registering a
 * second subscriber with WebkitEvents.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.events

import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.ComponentNativeAction
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.WebKitComponentNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.eventbus.Subscription
import com.quanerex.android.mlwebkit.pagenativeactions.eventbus.WebKitEventSubscriber
import com.quanerex.android.mlwebkit.pagenativeactions.model.WebActionArgs
import com.quanerex.android.mlwebkit.pagenativeactions.utils.NativeApiTags
import com.quanerex.android.mlwebkit.utils.events.WebkitEvents

const val SUBSCRIBE_EVENT_ACTION = "subscribe_event"

internal class SubscribeEventAction : ComponentNativeAction {

    override fun getAction(): String = SUBSCRIBE_EVENT_ACTION
    override fun getActionContext(): NativeActionContext = NativeActionContext.DEFAULT

    /**
     * Holds the error text for the final return; success and a missing bus return directly without
     * touching it.
     */
    private var resultMessage: String? = null

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): Any? {
        val componentNativeActionApi = api as WebKitComponentNativeActionApi
        val eventArgs = WebActionArgs(request.args)

        eventArgs.topic?.let { topic ->
            if (topic.isNotEmpty()) {
                // The inner let yields the error text for an empty or missing method and returns
                // from execute on every other path, so only errors reach this assignment.
                resultMessage = eventArgs.eventMethod?.let { method ->
                    if (method.isNotEmpty()) {
                        val eventBus = componentNativeActionApi.eventBus
                            ?: return JsResult.error("The 'topic' could not post, because event is empty or null.")
                        val subscribedTopic = eventArgs.topic!!
                        val subscribedMethod = eventArgs.eventMethod!!
                        val subscriptions = eventBus.subscriptions

                        // Reuse the topic's subscriber if present, otherwise register a new one.
                        val subscription = subscriptions.firstOrNull { it.topic == subscribedTopic }
                        // For example, subscribing onA then onB to "cart" leaves one subscriber
                        // with methods [onA, onB]; repeating onA changes nothing.
                        if (subscription != null) {
                            val subscriber = subscription.eventSubscriber
                            if (!subscriber.methods.contains(subscribedMethod)) {
                                subscriber.methods.add(subscribedMethod)
                            }
                        } else {
                            val subscriber = WebKitEventSubscriber(mutableListOf(subscribedMethod), eventBus.webKitView)
                            val newSubscription = Subscription(subscribedTopic, subscriber)
                            // The subscriber is registered with WebkitEvents before the
                            // subscription is stored on the bus, so UnsubscribeEventAction can
                            // later find it by topic and unregister the same instance.
                            WebkitEvents.subscribeCallback(subscribedTopic, subscriber)
                            subscriptions.add(newSubscription)
                        }

                        return JsResult.success()
                    } else {
                        NativeApiTags.eventMethodKey
                    }
                } ?: NativeApiTags.eventMethodKey
            } else {
                resultMessage = "The 'topic' must not be empty and need to be of string type."
            }
        } ?: run {
            resultMessage = "The 'topic' must not be empty and need to be of string type."
        }

        return JsResult.error(resultMessage)
    }

    companion object
}
