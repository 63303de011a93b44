package com.quanerex.android.restclient.adapter.bus.internal.bus;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;

/**
 * Indicate a class can discover the handlers of a target class. Methods representing a
 * handler are discovered via Java reflection.
 */
public interface HandlerFinder {

    /**
     * Create a map of handlers.
     *
     * @param target target object on which to scan for any handlers.
     * @return a map of all of the handlers for that object.
     */
    Map<Type, Set<EventHandler>> findAllHandlers(Object target);

    /**
     * Uses Annotations. The methods are marked with
     * {@link com.quanerex.android.restclient.adapter.bus.annotation.RestResponse}.
     */
    HandlerFinder ANNOTATED = new DefaultHandlerFinder();
}
