/*
 * Delegates handler lookup to AnnotatedHandlerFinder, which scans for RestResponse methods and
 * caches them per class.
 */
package com.quanerex.android.restclient.adapter.bus.internal.bus;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;

/**
 * Finds handlers through {@link AnnotatedHandlerFinder}.
 */
public final class DefaultHandlerFinder implements HandlerFinder {

    @Override
    public final Map<Type, Set<EventHandler>> findAllHandlers(Object target) {
        return AnnotatedHandlerFinder.findAllHandlers(target);
    }
}
