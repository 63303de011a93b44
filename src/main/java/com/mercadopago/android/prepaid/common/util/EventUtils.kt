package com.mercadopago.android.prepaid.common.util

import android.content.Context
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.dto.Event
import com.mercadopago.android.prepaid.common.interfaces.GenericAction
import com.mercadopago.android.prepaid.common.interfaces.ScreenModel2
import com.mercadopago.android.prepaid.mvvm.genericlistview.EventTracker2

/**
 * <h1>EventUtils</h1>
 * <p>
 * The {@code EventUtils} class provides utility methods for handling events in the application.
 * <p>
 * This class contains the following methods:
 * <ul>
 *   <li>findEventByType(type: String, events: List<Event>?): Event? - Finds a single event with the given event type in the list of events.</li>
 *   <li>filterEventsByType(type: String, events: List<Event>?): ArrayList<Event>? - Filters a list of events by the given event type.</li>
 *   <li>triggerEvent(event: Event?, tracker: EventTracker2?, component: Component?, context: Context, eventId: ScreenModel2?): Unit - Triggers an event and dispatches the appropriate actions.</li>
 *   <li>dispatchComponentEvent(typeEvent: String, component: Component?, tracker: EventTracker2?, context: Context, eventId: ScreenModel2?): Unit - Dispatches a component event based on the event type.</li>
 * </ul>
 */
object EventUtils {

    /**
     * Returns only the first matching event; later events of the same type are ignored.
     */
    fun findEventByType(type: String, events: List<Event>?): Event? {
        return events?.find { it.type == type }
    }

    /**
     * Returns null both when events is null and when nothing matches, never an empty list; the
     * return inside ifEmpty exits filterEventsByType itself.
     */
    fun filterEventsByType(type: String, events: List<Event>?): ArrayList<Event>? {
        return events?.let { eventList ->
            val filteredEvents = arrayListOf<Event>()

            eventList.forEach { event ->
                if (event.type == type) {
                    filteredEvents.add(event)
                }
            }

            filteredEvents.ifEmpty {
                return null
            }
        }
    }

    /**
     * Does nothing unless event, tracker and component are all non-null, so a missing tracker also
     * stops the action from being dispatched.
     */
    private fun triggerEvent(event: Event?, tracker: EventTracker2?, component: Component?, context: Context, eventId: ScreenModel2?) {
        if (event != null && tracker != null && component != null) {
            val action = GenericAction(event.action, iContext = ContextProvider(context), iPermission = eventId)
            // Tracking is sent before the action is dispatched, and only when the event carries
            // tracking data.
            event.tracking?.let {
                tracker.trackEvent(it, component.extraData)
            }
            ActionDispatcher.dispatch(action)
        }
    }

    /**
     * Only click, on_show and on_dismiss are handled; any other typeEvent is ignored.
     */
    fun dispatchComponentEvent(typeEvent: String, component: Component?, tracker: EventTracker2?, context: Context, eventId: ScreenModel2?) {
        when (typeEvent) {
            "click" -> {
                triggerEvent(findEventByType(type = "click", component?.events), tracker, component, context, eventId)
            }

            "on_show" -> {
                triggerEvent(findEventByType(type = "on_show", component?.events), tracker, component, context, eventId)
            }

            "on_dismiss" -> {
                triggerEvent(findEventByType(type = "on_dismiss", component?.events), tracker, component, context, eventId)
            }
        }
    }
}
