package com.mercadopago.payment.flow.fcu.core.vo.tracking

import com.google.gson.Gson

/**
 * One event of the payment flow's flow tracker: which step of the flow it is (flow), its message,
 * the request it belongs to, its level and any data attached as JSON. Callers name the step as
 * event, eventName, activity, step or action, the request as userId, user or info, the message
 * as message or error, and the level as level or category; the first one given is used.
 */
class TrackingEvent(
    event: String? = null,
    message: String? = null,
    requestId: String? = null,
    level: String? = null,
    var route: String? = null,
    var data: String? = null,
    eventName: String? = null,
    activity: String? = null,
    step: String? = null,
    action: String? = null,
    error: Any? = null,
    userId: String? = null,
    user: String? = null,
    info: String? = null,
    category: String? = null
) {
    var flow: String? = event ?: eventName ?: activity ?: step ?: action

    var message: String? = message ?: (error as? Throwable)?.message ?: error?.toString()

    var requestId: String? = requestId ?: userId ?: user ?: info

    var level: String? = level ?: category

    /** Attaches [value] as the event's data, in its JSON form. */
    fun withJSONData(value: Any?): TrackingEvent {
        data = value?.let { GSON.toJson(it) }
        return this
    }

    override fun toString(): String =
        "TrackingEvent(flow=$flow, message=$message, requestId=$requestId, level=$level, route=$route, data=$data)"

    private companion object {
        val GSON = Gson()
    }
}
