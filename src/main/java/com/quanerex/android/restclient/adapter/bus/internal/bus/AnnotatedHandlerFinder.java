/*
 * Finds the RestResponse methods of a listener's class and binds them to the listener as
 * EventHandlers. The first call for a class scans it and its superclasses. The scan checks that
 * each annotated method takes one RequestException or Response parameter and caches the methods
 * grouped by that parameter class. Later calls for the same class reuse the cache and only create
 * new EventHandlers bound to the given object.
 */
package com.quanerex.android.restclient.adapter.bus.internal.bus;

import com.quanerex.android.restclient.adapter.bus.annotation.RestResponse;
import com.quanerex.android.restclient.adapter.bus.entity.RequestException;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;

import retrofit2.Response;
import java.util.concurrent.ConcurrentHashMap;
import java.util.Objects;

/**
 * Helper class to support scan annotated methods only.
 */
final class AnnotatedHandlerFinder {

    /**
     * Cache of the annotated methods of each class, so each class is scanned only once.
     */
    private static final ConcurrentMap<Class<?>, Map<Type, Set<IdentifiedMethods>>> SUBSCRIBERS_CACHE =
        new ConcurrentHashMap<>();

    private AnnotatedHandlerFinder() {
        // No instances.
    }

    /**
     * This implementation finds all methods marked with a {@link RestResponse} annotation.
     *
     * @param object object whose handlers are sought.
     * @return a map of all of the handlers for that object.
     */
    public static Map<Type, Set<EventHandler>> findAllHandlers(Object object) {
        Class<?> currentClassListener = object.getClass();
        Map<Type, Set<EventHandler>> methodsInListener = new HashMap<>();
        // A class whose scan threw is never cached, so each later call scans it again and throws
        // again.
        if (!SUBSCRIBERS_CACHE.containsKey(currentClassListener)) {
            loadAnnotatedMethods(currentClassListener);
        }
        Map<Type, Set<IdentifiedMethods>> subscribers = SUBSCRIBERS_CACHE.get(currentClassListener);

        // A class with no annotated methods is cached as an empty map, so the result for it is an
        // empty map.
        if (subscribers != null && !subscribers.isEmpty()) {
            for (Map.Entry<Type, Set<IdentifiedMethods>> entry : subscribers.entrySet()) {
                Set<EventHandler> eventMethods = new HashSet<>();
                Set<IdentifiedMethods> wrappedMethods = entry.getValue();

                for (final IdentifiedMethods wrappedMethod : wrappedMethods) {
                    // Each call makes fresh handlers bound to this object, so two listeners of one
                    // class share the IdentifiedMethods but not the handlers.
                    final EventHandler result = new EventHandler(object, wrappedMethod);
                    eventMethods.add(result);
                }

                methodsInListener.put(entry.getKey(), eventMethods);
            }
        }

        return methodsInListener;
    }

    private static void loadAnnotatedMethods(Class<?> listenerClass) {
        Map<Type, Set<IdentifiedMethods>> methodsInListener = new HashMap<>();

        Objects.requireNonNull(listenerClass, "Listener error");

        Class<?> current = listenerClass;
        // Methods declared on superclasses are included too, and the walk stops before Object.
        while (!Object.class.equals(current)) {
            Objects.requireNonNull(current, "Listener error class to scan");
            if (current.isInterface()) {
                // Stop at interfaces
                break;
            }
            Method[] methods = current.getDeclaredMethods();
            for (Method method : methods) {
                // A NoClassDefFoundError while reading one method drops only that method. An
                // IllegalArgumentException from loadEachMethod is not caught and ends the scan.
                try {
                    if (method.isAnnotationPresent(RestResponse.class)) {
                        loadEachMethod(method, methodsInListener);
                    }
                } catch (NoClassDefFoundError ignored) {
                    // Methods whose types cannot be loaded are skipped.
                }
            }

            current = current.getSuperclass();
        }

        // Only reached when every annotated method passed the checks.
        SUBSCRIBERS_CACHE.put(listenerClass, methodsInListener);
    }

    private static void loadEachMethod(Method method, Map<Type, Set<IdentifiedMethods>> methodsInListener) {
        Class<?>[] parameterTypes = method.getParameterTypes();
        // Exactly one parameter is required; for example, a handler taking (RequestException, int)
        // fails here.
        if (parameterTypes.length != 1) {
            throw new IllegalArgumentException(
                "Method " + method + " has RestResponse annotation but requires " +
                    parameterTypes.length + " arguments. Methods " +
                    "require either only 1 argument."
            );
        }

        Class parameter = parameterTypes[0];
        // Subclasses of either type pass, since isAssignableFrom accepts them.
        boolean isValid =
            RequestException.class.isAssignableFrom(parameter)
                || Response.class.isAssignableFrom(parameter);

        if (!isValid) {
            throw new IllegalArgumentException(
                "Method " + method + " has RestResponse annotation but requires either a RequestException " +
                    "or a retrofit2.Response as parameter. Inheritances are also allowed"
            );
        }

        // Methods are grouped by raw parameter class, so handlers for Response<A> and Response<B>
        // share the Response.class key; EventHandler.applies tells them apart by type argument.
        Set<IdentifiedMethods> identifiedMethods = methodsInListener.get(parameter);
        if (identifiedMethods == null) {
            identifiedMethods = new HashSet<>();
            methodsInListener.put(parameter, identifiedMethods);
        }

        RestResponse responseInfo = method.getAnnotation(RestResponse.class);
        Objects.requireNonNull(responseInfo);
        // Defaults to {0}, matching AsynchronousCall's default, so handlers and calls that both
        // leave identifier unset match.
        final int[] identifier = responseInfo.identifier();
        IdentifiedMethods wrappedMethod = new IdentifiedMethods(method, identifier);

        identifiedMethods.add(wrappedMethod);
    }

    /** An annotated method together with the identifiers it responds to. */
    public static final class IdentifiedMethods {
        final Method method;
        /**
         * Holds the generic parameter type, for example Response<MyPojo> rather than Response,
         * which applies needs.
         */
        final Type parameter;
        final int[] identifiers;

        public IdentifiedMethods(Method method, int[] identifiers) {
            this.method = method;
            this.parameter = method.getGenericParameterTypes()[0];
            // The array is copied in and out, so callers cannot change a stored method's
            // identifiers.
            this.identifiers = Arrays.copyOf(identifiers, identifiers.length);
        }

        public int[] getIdentifiers() {
            return Arrays.copyOf(identifiers, identifiers.length);
        }

        public Method getMethod() {
            return method;
        }

        public Type getParameter() {
            return parameter;
        }
    }
}
