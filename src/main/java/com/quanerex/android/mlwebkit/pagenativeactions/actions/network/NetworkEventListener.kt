package com.quanerex.android.mlwebkit.pagenativeactions.actions.network

/**
 * What a page's network action registers on the network monitor
 * (NetworkMonitorNativeApi.registerListener): each network state change goes to the page as an
 * event, through the registering [action]'s event dispatcher.
 */
class NetworkEventListener(val action: EventSource) {

    /** The registering action's side: the dispatcher that sends its events to the page. */
    class EventSource(val eventDispatcher: EventDispatcher)

    /** Sends [payload] to the page as the event [eventName]. */
    fun interface EventDispatcher {
        fun dispatch(payload: Map<String, Any?>, eventName: String)
    }
}
