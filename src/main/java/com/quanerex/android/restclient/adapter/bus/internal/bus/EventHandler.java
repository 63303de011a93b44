/*
 * Binds one RestResponse method to one listener object and invokes it by reflection. applies
 * decides from an identifier and a type whether an event is meant for this handler. handleEvent
 * then calls the method until invalidate is called.
 */
package com.quanerex.android.restclient.adapter.bus.internal.bus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class EventHandler {

    private final AnnotatedHandlerFinder.IdentifiedMethods method;
    private final Object target;
    private boolean valid = true;
    private final int hashCode;

    public EventHandler(Object target, AnnotatedHandlerFinder.IdentifiedMethods method) {
        this.target = target;
        this.method = method;
        // Allows private handler methods to be invoked; handleEvent relies on this.
        method.getMethod().setAccessible(true);
        // Compute hash code eagerly.
        final int prime = 31;
        // Fixed at construction as (31 + method hash) * 31 + target hash, and returned unchanged
        // by hashCode.
        hashCode = (prime + method.hashCode()) * prime + target.hashCode();
    }

    public boolean applies(int identifier, Type parameter) {
        // For a Response<MyPojo> parameter, the event type must equal MyPojo. A non-generic
        // parameter such as RequestException skips this check, so only identifiers decide.
        if (this.method.getParameter() instanceof ParameterizedType) {
            // Parameterized parameter type: its first type argument must match
            ParameterizedType parameterizedParent = (ParameterizedType) this.method.getParameter();

            Type[] actualTypeArguments = parameterizedParent.getActualTypeArguments();
            if (!parameter.equals(actualTypeArguments[0])) {
                // unknown parameter for this listener
                return false;
            }
        }

        // For example, with identifiers {1, 2}, identifier 2 applies and 3 does not.
        for (int identifiers : method.getIdentifiers()) {
            if (identifier == identifiers) return true;
        }

        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (EventHandler.class != obj.getClass()) {
            return false;
        }
        EventHandler other = (EventHandler) obj;
        // Targets are compared by identity, so two equal but distinct listeners give distinct
        // handlers.
        return this.method.equals(other.method) && this.target == other.target;
    }

    public void handleEvent(Object event) throws InvocationTargetException {
        if (!this.valid) {
            throw new IllegalStateException(this + " has been invalidated and can no longer handle events.");
        }
        try {
            method.getMethod().invoke(target, event);
        } catch (IllegalAccessException e) {
            // Cannot normally occur, because the constructor made the method accessible.
            throw new AssertionError(e);
        } catch (InvocationTargetException e) {
            // Errors thrown by the handler are rethrown as they are; other exceptions stay wrapped
            // in InvocationTargetException.
            if (e.getCause() instanceof Error) {
                throw (Error) e.getCause();
            }
            throw e;
        }
    }

    @Override
    public int hashCode() {
        return hashCode;
    }

    public void invalidate() {
        this.valid = false;
    }

    /**
     * Returned true by default. Set to false the first time {@link #invalidate} is called.
     *
     * @return this instance is still valid
     */
    public boolean isValid() {
        return valid;
    }
}
