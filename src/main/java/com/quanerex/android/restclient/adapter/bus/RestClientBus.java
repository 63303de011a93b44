package com.quanerex.android.restclient.adapter.bus;

import androidx.annotation.NonNull;

import com.quanerex.android.restclient.adapter.bus.internal.bus.EventHandler;
import com.quanerex.android.restclient.adapter.bus.internal.bus.HandlerFinder;
import com.quanerex.android.restclient.adapter.bus.tag.RequesterId;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Keeps the registered event handlers by requester id and event type, and dispatches posted events to the
 * handlers interested in them.
 */
public final class RestClientBus {

    /**
     * All registered event handlers, organized by requester id and event type.
     */
    @NonNull
    private final ConcurrentHashMap<String, ConcurrentMap<Type, Set<EventHandler>>> handlersByType;
    @NonNull
    private final ThreadLocal<ConcurrentLinkedQueue<EventWithHandler>> eventsToDispatch;
    @NonNull
    private final ThreadLocal<Boolean> isDispatching;
    /**
     * Maps an event class to the class and its superclasses, so each class is walked only once.
     */
    @NonNull
    private final Map<Class<?>, Set<Class<?>>> flattenHierarchyCache;
    private final HandlerFinder handlerFinder;

    /**
     * Used internally by this class to invoke event handler method.
     */
    public static final class EventWithHandler {
        @NonNull
        final Object event;
        @NonNull
        final EventHandler handler;

        public EventWithHandler(@NonNull final Object event, @NonNull final EventHandler handler) {
            this.event = event;
            this.handler = handler;
        }
    }

    /**
     * ThreadLocal backed by a supplied value.
     * This means that on initialization of the ThreadLocal, it will use the provided value
     * instead of null.
     *
     * @param <Variable> the kind of value you want to propagate internally to the ThreadLocal
     */
    public static final class SuppliedThreadLocal<Variable> extends ThreadLocal<Variable> {

        @NonNull
        private final Variable initialValue;

        /**
         * @param initialValue the initial value of the ThreadLocal, returned the first time a thread reads it.
         */
        public SuppliedThreadLocal(@NonNull final Variable initialValue) {
            super();
            this.initialValue = initialValue;
        }

        @Override
        public Variable initialValue() {
            return initialValue;
        }
    }

    private RestClientBus() {
        handlerFinder = HandlerFinder.ANNOTATED;
        handlersByType = new ConcurrentHashMap<>();
        flattenHierarchyCache = new HashMap<>();

        isDispatching = new SuppliedThreadLocal<>(Boolean.FALSE);
        eventsToDispatch = new SuppliedThreadLocal<>(new ConcurrentLinkedQueue<>());
    }

    /**
     * Invokes the given handler with the given event, ignoring failures of the handler method.
     *
     * @param event   the object to be processed.
     * @param handler the handler to be dispatched for dealing with the event.
     */
    private void dispatch(@NonNull final Object event, @NonNull final EventHandler handler) {
        // Only InvocationTargetException is swallowed. Any other exception from handleEvent
        // propagates through dispatchQueuedEvents and out of post.
        try {
            handler.handleEvent(event);
        } catch (final InvocationTargetException target) {
            // Failures of the handler method are ignored.
        }
    }

    /**
     * Drain the queue and dispatch each event to its event handler.
     */
    private void dispatchQueuedEvents() {
        // don't dispatch if we're already dispatching, that would allow reentrancy and out-of-order events.
        if (Boolean.TRUE.equals(isDispatching.get())) {
            //still processing. Should continue for being able to purge the queue
            return;
        }

        isDispatching.set(Boolean.TRUE);
        try {
            while (true) {
                Objects.requireNonNull(eventsToDispatch.get());
                final EventWithHandler eventWithHandler = eventsToDispatch.get().poll();
                if (eventWithHandler == null) {
                    break;
                }

                // A handler that was unregistered after its event was queued is invalidated and
                // skipped here.
                if (eventWithHandler.handler.isValid()) {
                    dispatch(eventWithHandler.event, eventWithHandler.handler);
                }
            }
        } finally {
            // Reset in finally so that a handler throwing doesn't leave this thread stuck, never
            // dispatching again.
            isDispatching.set(Boolean.FALSE);
        }
    }

    /**
     * Internally helper method for queueing up the event for further processing.
     *
     * @param event   the object to be processed.
     * @param handler the handler to be dispatched for dealing with the event.
     */
    private void enqueueEvent(@NonNull final Object event, @NonNull final EventHandler handler) {
        Objects.requireNonNull(eventsToDispatch.get());
        eventsToDispatch.get().offer(new EventWithHandler(event, handler));
    }

    @NonNull
    private Set<Class<?>> flattenHierarchy(@NonNull final Class<?> concreteClass) {
        Set<Class<?>> classes = flattenHierarchyCache.get(concreteClass);
        if (classes == null) {
            classes = getClassesFor(concreteClass);
            flattenHierarchyCache.put(concreteClass, classes);
        }

        return classes;
    }

    @NonNull
    private Set<Class<?>> getClassesFor(@NonNull final Class<?> concreteClass) {
        final List<Class<?>> parents = new LinkedList<>();
        final Set<Class<?>> classes = new HashSet<>();

        parents.add(concreteClass);

        // Collect the class and its superclasses, excluding Object
        while (!parents.isEmpty()) {
            final Class<?> clazz = parents.remove(0);
            classes.add(clazz);

            final Class<?> parent = clazz.getSuperclass();
            if (parent != null && !Object.class.equals(parent)) {
                parents.add(parent);
            }
        }
        return classes;
    }

    private Set<EventHandler> getHandlersForEventType(@NonNull final Type type, final Type upperBoundType,
                                                      @NonNull final String requesterId,
                                                      final int parameterIndex) {

        final Map<Type, Set<EventHandler>> handlersByType = this.handlersByType.get(requesterId);
        if (handlersByType == null) {
            return null;
        }

        final Set<EventHandler> handlersForType = handlersByType.get(type);
        if (handlersForType == null) {
            return null;
        }

        // -1 returns the live registry set without filtering, so a caller's removals change the
        // registry. Unregistration relies on this.
        if (parameterIndex == -1) {
            return handlersForType;
        }

        // Any index other than -1 needs the upper bound to filter the handlers.
        if (upperBoundType == null) {
            throw new IllegalStateException(
                "Internal RestClient error. We got a NULL UpperBoundType, " +
                "ensure we are always passing it except on registrations");
        }

        // The filtered result is a new set, so changes to it never reach the registry.
        final Set<EventHandler> result = new CopyOnWriteArraySet<>();
        for (final EventHandler handler : handlersForType) {
            if (handler.applies(parameterIndex, upperBoundType)) {
                result.add(handler);
            }
        }
        return result;
    }

    /**
     * Posts an event to all interested registered receivers.
     * <p/>
     * If no receiver is registered it will dismiss the event.
     *
     * @param event the event to post.
     * @return true if at least one handler received the event.
     */
    private boolean performPost(@NonNull final Object event, @NonNull final Type upperBoundType,
                                @NonNull final RequesterId requesterId, final int parameterIndex) {
        // Becomes true as soon as any handler matches, even if it is later skipped as invalid or
        // its method fails.
        boolean isConnected = false;
        // Handlers registered for any superclass of the event also receive it.
        for (final Class<?> eventType : flattenHierarchy(event.getClass())) {
            final Set<EventHandler> wrappers = getHandlersForEventType(eventType, upperBoundType,
                requesterId.id(), parameterIndex);

            if (wrappers != null && !wrappers.isEmpty()) {
                //Connected! We have someone willing to receive the event
                isConnected = true;
                for (final EventHandler wrapper : wrappers) {
                    enqueueEvent(event, wrapper);
                }
            }
        }

        // Delivery happens on the calling thread before post returns. The exception is a post made
        // from inside a handler, whose events only run after that handler returns.
        dispatchQueuedEvents();
        return isConnected;
    }

    /**
     * Registers all handler methods on 'listener' to receive events.
     * @param listener object whose handler methods should be registered.
     * @param requesterId the ID of the requester container, for future post it is crucial to send the same for
     *                    letting the EventBus know where to find the proper relationship between Event Type
     *                    and Event Handlers.
     * @return true if at least one method is subscribed as a handler, false otherwise.
     */
    private boolean performRegistration(@NonNull final Object listener, @NonNull final RequesterId requesterId) {
        final Map<Type, Set<EventHandler>> listenerMethods =
            handlerFinder.findAllHandlers(listener);
        // A listener without handler methods stores nothing and returns false.
        if (listenerMethods.isEmpty()) {
            return false;
        }

        for (final Map.Entry<Type, Set<EventHandler>> entry : listenerMethods.entrySet()) {
            final Type eventType = entry.getKey();
            ConcurrentMap<Type, Set<EventHandler>> eventMethodsMap = handlersByType.get(requesterId.id());
            if (eventMethodsMap == null) {
                final ConcurrentHashMap<Type, Set<EventHandler>> newEventMethodMap = new ConcurrentHashMap<>();
                newEventMethodMap.put(eventType, new CopyOnWriteArraySet<EventHandler>());
                final ConcurrentMap<Type, Set<EventHandler>> existingEventMethodMap =
                    handlersByType.putIfAbsent(requesterId.id(), newEventMethodMap);
                eventMethodsMap = existingEventMethodMap != null ? existingEventMethodMap : newEventMethodMap;
            } else if (eventMethodsMap.get(eventType) == null) {
                eventMethodsMap.put(eventType, new CopyOnWriteArraySet<EventHandler>());
            }

            final Set<EventHandler> eventMethods = listenerMethods.get(eventType);
            //noinspection ConstantConditions
            eventMethodsMap.get(eventType).addAll(eventMethods);
        }

        return true;
    }

    /**
     * Unregisters all handler methods on 'listener'
     * @param requesterId is the ID of the requester container, for future post it is crucial to send the same for
     *                    letting the EventBus know where to find the proper relationship between Event Type
     *                    and Event Handlers.
     */
    private void performUnregistration(@NonNull final Object listener, @NonNull final RequesterId requesterId) {
        final Map<Type, Set<EventHandler>> listenerMethods =
            handlerFinder.findAllHandlers(listener);

        for (final Map.Entry<Type, Set<EventHandler>> entry : listenerMethods.entrySet()) {
            final Type eventType = entry.getKey();
            // Passing -1 with no upper bound gives the live set, so removeAll below edits the
            // registry itself.
            final Set<EventHandler> currentHandlers = getHandlersForEventType(eventType, null, requesterId.id(), -1);
            final Collection<EventHandler> eventMethodsInListener = entry.getValue();

            // This throws if any handler of the listener is missing under this requester id. Event
            // types handled earlier in this loop have already been removed by then.
            if (currentHandlers == null || !currentHandlers.containsAll(eventMethodsInListener)) {
                throw new IllegalArgumentException(
                    "Missing event handler for an annotated method. Is " + listener.getClass() +
                    " with requester id " + requesterId.id() + " registered?");
            }

            for (final EventHandler currentHandler : currentHandlers) {
                if (eventMethodsInListener.contains(currentHandler)) {
                    // Handlers are invalidated before removal so that events already queued for
                    // them are skipped instead of delivered.
                    currentHandler.invalidate();
                }
            }
            currentHandlers.removeAll(eventMethodsInListener);
        }
    }

    /**
     * The single internal bus instance.
     */
    @NonNull
    private static final RestClientBus INTERNAL = new RestClientBus();

    /**
     * Posts an event to all interested registered receivers.
     * If no receiver is registered it will dismiss the event.
     *
     * @param event the event to post.
     * @return true if at least one handler received the event.
     */
    public static boolean post(@NonNull final Object event, @NonNull final Type upperBoundType,
                               @NonNull final RequesterId requesterId, final int parameterIndex) {
        // A parameterIndex of -1 would trigger the unfiltered lookup used by unregistration. Any
        // other value filters handlers by index and upper bound.
        return INTERNAL.performPost(event, upperBoundType, requesterId, parameterIndex);
    }

    /**
     * Registers all handler methods on 'listener' to receive events with the standard requester id.
     * @param listener object whose handler methods should be registered.
     * @return true if at least one method is subscribed as a handler, false otherwise.
     */
    public static boolean register(@NonNull final Object listener) {
        // Events reach this listener only when they are posted with the same standard requester
        // id.
        return register(listener, RequesterId.standard());
    }

    /**
     * Unregisters all handler methods on 'listener'.
     * @param listener object whose handler methods should be unregistered.
     */
    public static void unregister(@NonNull final Object listener) {
        unregister(listener, RequesterId.standard());
    }

    /**
     * Registers all handler methods on 'listener' to receive events.
     * @param listener object whose handler methods should be registered.
     * @param requesterId the ID of the requester container, for future post it is crucial to send the same for
     *                    letting the EventBus know where to find the proper relationship between Event Type
     *                    and Event Handlers.
     * @return true if at least one method is subscribed as a handler, false otherwise.
     */
    public static boolean register(@NonNull final Object listener, @NonNull final RequesterId requesterId) {
        return INTERNAL.performRegistration(listener, requesterId);
    }

    /**
     * Unregisters all handler methods on 'listener'.
     * @param listener object whose handler methods should be unregistered.
     * @param requesterId is the ID of the requester container, for future post it is crucial to send the same for
     *                    letting the EventBus know where to find the proper relationship between Event Type
     *                    and Event Handlers.
     */
    public static void unregister(@NonNull final Object listener, @NonNull final RequesterId requesterId) {
        INTERNAL.performUnregistration(listener, requesterId);
    }

}
